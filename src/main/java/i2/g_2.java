package i2;

import app.auth.service.BaseMessageCodec;

/**
 * Adds nothing to BaseMessageCodec and only gives it a separate type name.
 */
public abstract class g_2 extends BaseMessageCodec {
}
