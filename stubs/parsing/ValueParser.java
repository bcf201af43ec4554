// Stand-in for a parser type of an unknown library (renamed parsing.ValueParser), named only by BaseMessageCodec.parseValue, an abstract method that nothing calls.
package parsing;

public interface ValueParser {
}
