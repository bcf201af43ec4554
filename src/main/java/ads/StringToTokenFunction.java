/*
 * Singleton function that wraps a String in a new Token with a second argument of 1.
 */
package ads;

public final class StringToTokenFunction
    implements Function
{

    public static final StringToTokenFunction instance = new StringToTokenFunction();

    @Override
    public final Object apply(Object obj)
    {
        obj = (String)obj;
        return new Token(((String) (obj)), 1);
    }

}
