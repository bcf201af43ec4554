// Stand-in for kotlin.jvm.internal.ReflectionFactory (Kotlin stdlib); a() is renderLambdaToString.
package fb;

public class j_2 {
    public String a(app.runtime.LambdaArity<?> lambda) {
        String result = lambda.getClass().getGenericInterfaces()[0].toString();
        return result.startsWith("kotlin.jvm.functions.") ? result.substring("kotlin.jvm.functions.".length()) : result;
    }
}
