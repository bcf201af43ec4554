// Stand-in for com.google.firebase.abt.AbtException (Firebase A/B Testing).
package com.google.firebase.abt;

public class AbtException extends Exception {
}
