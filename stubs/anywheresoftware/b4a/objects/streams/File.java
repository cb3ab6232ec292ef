// Stand-in for the Basic4Android runtime's File object: the app's assets (File.getDirAssets()),
// its internal folder and external storage, and the stream and reader objects.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getPath();
    }

    public static String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static boolean Exists(String dir, String fileName) {
        if (dir.equals(ASSETS)) {
            try {
                BA.applicationContext.getAssets().open(fileName).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static void MakeDir(String parent, String dir) {
        new java.io.File(parent, dir).mkdirs();
    }

    public static long Size(String dir, String fileName) {
        return new java.io.File(dir, fileName).length();
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStreamWrapper in = new InputStreamWrapper();
        in.stream = dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName));
        return in;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper out = new OutputStreamWrapper();
        out.stream = new FileOutputStream(new java.io.File(dir, fileName), append);
        return out;
    }

    /** The lines of a text file, one item a line. */
    public static List ReadList(String dir, String fileName) throws IOException {
        List list = new List();
        list.Initialize();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(OpenInput(dir, fileName).getObject(), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; )
                list.Add(line);
        }
        return list;
    }

    public static void WriteList(String dir, String fileName, List list) throws IOException {
        try (Writer writer = new OutputStreamWriter(OpenOutput(dir, fileName, false).getObject(), StandardCharsets.UTF_8)) {
            for (int i = 0; i < list.getSize(); i++)
                writer.write(String.valueOf(list.Get(i)) + "\n");
        }
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        TextReaderWrapper reader = new TextReaderWrapper();
        reader.Initialize2(OpenInput(dir, fileName).getObject(), "UTF8");
        String text = reader.ReadAll();
        reader.Close();
        return text;
    }

    public static void WriteString(String dir, String fileName, String text) throws IOException {
        try (OutputStream out = OpenOutput(dir, fileName, false).getObject()) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        Copy2(OpenInput(dirSource, fileSource).getObject(), OpenOutput(dirTarget, fileTarget, false).getObject());
    }

    /** Copies the whole stream, then closes both. */
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        // Closes the output stream as well as the input, unlike Basic4Android's File.Copy2, which
        // closes only the input stream and leaves the output stream open for the caller to close.
        try (InputStream i = in; OutputStream o = out) {
            i.transferTo(o);
        }
    }

    public static class InputStreamWrapper {
        InputStream stream;

        public InputStream getObject() {
            return stream;
        }
    }

    public static class OutputStreamWrapper {
        OutputStream stream;

        /** Writes into memory, read back with ToBytesArray. */
        public void InitializeToBytesArray(int startSize) {
            stream = new ByteArrayOutputStream(startSize);
        }

        public byte[] ToBytesArray() {
            return ((ByteArrayOutputStream) stream).toByteArray();
        }

        public OutputStream getObject() {
            return stream;
        }

        public void Close() throws IOException {
            stream.close();
        }
    }

    public static class TextReaderWrapper {
        private BufferedReader reader;

        public void Initialize2(InputStream in, String charset) throws IOException {
            reader = new BufferedReader(new InputStreamReader(in, charset));
        }

        public String ReadAll() throws IOException {
            StringBuilder sb = new StringBuilder();
            char[] buffer = new char[4096];
            for (int n; (n = reader.read(buffer)) != -1; )
                sb.append(buffer, 0, n);
            return sb.toString();
        }

        public void Close() throws IOException {
            reader.close();
        }
    }
}
