// Stand-in for com.google.android.ads.nativetemplates.NativeTemplateStyle (Google's native ad templates module): a template style; the default one changes nothing.
package nativeads;

public final class AdTemplateStyle {
}
