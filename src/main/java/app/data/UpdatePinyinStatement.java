package app.data;

import app.bridge.BridgeDatabase;
import app.bridge.SharedStatement;

public final class UpdatePinyinStatement extends SharedStatement {
    public UpdatePinyinStatement(BridgeDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // Argument 1 is the new pinyin; argument 2 is the mandarin, matched after trimming.
        return "UPDATE word SET pinyin = ? WHERE trim(mandarin) = trim(?)";
    }
}
