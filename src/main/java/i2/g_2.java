package i2;

import app.auth.service.h1_2;

/**
 * Adds nothing to h1_2 and only gives it a separate type name.
 */
public final class g_2 extends h1_2 {
}
