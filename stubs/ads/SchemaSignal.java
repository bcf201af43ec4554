// Stand-in for the schema signal of the Google Mobile Ads SDK internals; schema.value is the key schema.
package ads;

public final class SchemaSignal {
    public Schema schema;

    public static final class Schema {
        public String value;
    }
}
