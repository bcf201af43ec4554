// Stand-in for a Firebase interface (renamed p8.ServiceProvider); AppHelpers implements it without members.
package p8;

public interface ServiceProvider {
}
