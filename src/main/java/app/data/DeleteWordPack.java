package app.data;

import app.bridge.f0_2;
import app.bridge.k0;

public final class DeleteWordPack extends k0 {
  public DeleteWordPack(f0_2 db) {
    super(db);
  }

  @Override
  public String b() {
    return "DELETE FROM wordPack WHERE wordId = ? and packId = ?";
  }
}
