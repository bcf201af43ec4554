// Stand-in for a failed Play Core service call (RemoteException wrapper).
package internal;

public class ServiceCallException extends Exception {
}
