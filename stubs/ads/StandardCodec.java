// Stand-in for the mp4parser JuliLogger (the Logger that BaseMessageCodec.create picks off Dalvik): writeString goes to java.util.logging.
package ads;

public class StandardCodec extends DalvikCodec {
    public StandardCodec(String name) {
        super(name);
    }

    @Override
    public void writeString(String s) {
        java.util.logging.Logger.getLogger(name).fine(s);
    }
}
