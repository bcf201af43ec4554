// Stand-in for CrashlyticsReport.FilesPayload.File (Firebase Crashlytics internals); a_2 is its Builder.
package j8;

public final class f_2 {
    /**
     * Stores neither argument, unlike Crashlytics' File, which returns both from getFilename and
     * getContents.
     */
    public f_2(String filename, byte[] contents) {
    }

    public static final class a_2 {
        private String filename;
        private byte[] contents;

        public a_2 c(String filename) {
            this.filename = filename;
            return this;
        }

        public a_2 b(byte[] contents) {
            this.contents = contents;
            return this;
        }

        public f_2 a() {
            if (filename == null || contents == null) {
                throw new IllegalStateException("A file needs a name and contents");
            }
            return new f_2(filename, contents);
        }
    }
}
