// Stand-in for com.google.firebase.encoders.DataEncoder (Firebase encoders).
package com.google.firebase.encoders;

public interface DataEncoder {
}
