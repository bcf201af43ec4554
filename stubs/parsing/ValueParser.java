// Stand-in for a Firebase Auth REST parser type (renamed parsing.ValueParser), named only by BaseMessageCodec.parseValue, an abstract method that nothing calls.
package parsing;

public interface ValueParser {
}
