// Stand-in for a value parser type named only by BaseMessageCodec.parseValue.
package parsing;

public interface ValueParser {
}
