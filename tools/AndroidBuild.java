/*
 * Unpacks the Android libraries that Maven placed in target/aars so that a plain JVM build and
 * Robolectric tests can use them. main walks the archives in sorted order, copies their classes,
 * keeps their resource folders and gathers their manifest packages. While it does so it builds one
 * shared aapt command and a package list. fixForAapt must rewrite each library's resources before
 * aapt runs. writeRClasses runs after aapt, because it reads the R.java that aapt wrote.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven (exec-maven-plugin) with the JDK's source launcher: puts every AAR's classes on the
 * class path, makes the library resources readable for Debian's aapt (v1), runs aapt to write the app's R and
 * the resources apk Robolectric loads, gives each library package an R that extends the app's, and writes
 * Robolectric's test_config.properties. Usage: java tools/AndroidBuild.java &lt;project dir&gt;
 */
public class AndroidBuild {
    static final String APP = "com.peldevik.billoffare";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // args[0] must be given, and relative paths are resolved against the working directory.
        Path base = Path.of(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        Path gen = target.resolve("generated-sources/r");
        Path libRes = target.resolve("aar-res");
        List<String> packages = new ArrayList<>();
        // -m makes aapt write R.java under package folders inside gen. The app's own res is the
        // first -S, and each library's res is added after it in the loop below.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-J", gen.toString(), "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // Sorting makes the -S order, the package order and which duplicate class file wins
            // independent of the listing order.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            // For example, "androidx.core.core.aar" becomes "androidx.core.core", which is used as
            // the folder name under aar-res.
            String name = aar.getFileName().toString().replace(".aar", "");
            // androidx.test AARs come with Robolectric and belong to the tests only.
            boolean test = name.startsWith("androidx.test.");
            Path classes = target.resolve(test ? "test-classes" : "classes");
            Path res = libRes.resolve(name).resolve("res");
            // The whole archive is read into memory as a map from entry name to bytes.
            Map<String, byte[]> files = unzip(Files.newInputStream(aar));
            for (Map.Entry<String, byte[]> e : files.entrySet()) {
                String entry = e.getKey();
                // Only classes.jar and jars lying directly in libs/ count; a jar in a subfolder of
                // libs/ is not unpacked.
                if (entry.equals("classes.jar") || entry.matches("libs/[^/]+\\.jar")) {
                    for (Map.Entry<String, byte[]> c : unzip(new java.io.ByteArrayInputStream(e.getValue())).entrySet()) {
                        // Classes from all AARs merge into one folder, and a later file with the
                        // same path overwrites an earlier one, so jar metadata is left out.
                        if (!c.getKey().startsWith("META-INF/")) {
                            write(classes.resolve(c.getKey()), c.getValue());
                        }
                    }
                } else if (entry.startsWith("res/") && !test && keepResDir(entry.split("/")[1])) {
                    // Removing "res/" puts "res/values/values.xml" at
                    // aar-res/<name>/res/values/values.xml.
                    write(res.resolve(entry.substring(4)), e.getValue());
                } else if (entry.equals("AndroidManifest.xml") && !test) {
                    // Only the first package="..." in the manifest text is taken.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(e.getValue(), StandardCharsets.UTF_8));
                    // A package that several AARs declare is recorded only once, so it gets one R.
                    if (m.find() && !packages.contains(m.group(1))) {
                        packages.add(m.group(1));
                    }
                }
            }
            // The folder exists only if some resource was kept, so AARs without resources add no
            // -S.
            if (Files.isDirectory(res)) {
                fixForAapt(res);
                command.add("-S");
                command.add(res.toString());
            }
        }
        Files.createDirectories(gen);
        // The framework apk resolves android: references, and -F writes the packaged resources
        // that Robolectric later loads.
        command.addAll(List.of("-I", FRAMEWORK, "-F", target.resolve("resources.ap_").toString()));
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        writeRClasses(gen, packages);
        // file: URIs give Robolectric absolute locations that do not depend on its working
        // directory.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        write(config, ("android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toUri() + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_").toUri() + "\n"
                + "android_custom_package=" + APP + "\n").getBytes(StandardCharsets.UTF_8));
    }

    /** aapt v1 knows the framework of API 29: resource folders for newer versions are left out. */
    static boolean keepResDir(String dir) {
        // "values-v31" ends in -v31 and is dropped. "values-v21", "values-night-v8" and "layout"
        // are kept.
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(dir);
        return !m.find() || Integer.parseInt(m.group(1)) <= 29;
    }

    /** Rewrites the library resource forms that aapt v1 rejects into forms it reads. */
    static void fixForAapt(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new LinkedHashMap<>();
        // The leading \s* also removes the indentation before each macro, so deleting one leaves
        // no blank line.
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path xml : xmls) {
            String text = Files.readString(xml);
            Matcher m = macro.matcher(text);
            while (m.find()) {
                macros.put(m.group(1), m.group(2).trim());
            }
            // Only files that held a macro are rewritten. replaceAll resets the matcher, so it
            // strips every macro despite the find loop above.
            if (text.contains("<macro ")) {
                Files.writeString(xml, m.replaceAll(""));
            }
        }
        // This pass starts only after macros from every file are collected, so a reference can use
        // a macro defined in another file.
        for (Path xml : xmls) {
            String text = Files.readString(xml);
            String fixed = text;
            for (Map.Entry<String, String> e : macros.entrySet()) {
                // Both element text and quoted attribute values are covered: with <macro
                // name="a">@dimen/b</macro>, the text <item>@macro/a</item> becomes
                // <item>@dimen/b</item>.
                fixed = fixed.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                        .replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
            }
            // <id name="x"/> becomes <item type="id" name="x"/>. A percent dimen becomes an item.
            // android:lStar is declared as a local float attr android_lStar. Format is dropped
            // from references to android: attrs, whether it comes before or after the name.
            fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>")
                    .replaceAll("<attr name=\"android:lStar\"\\s*/>", "<attr name=\"android_lStar\" format=\"float\"/>")
                    .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
            if (xml.getParent().getFileName().toString().startsWith("layout")) {
                // In layout folders, @+id creates an id that a layout uses but no file declares.
                fixed = fixed.replace("\"@id/", "\"@+id/");
            }
            if (!fixed.equals(text)) {
                Files.writeString(xml, fixed);
            }
        }
    }

    /**
     * The app's R gets inner classes that can be extended; each library package gets an R whose inner classes
     * extend the app's, so library code reading its own R finds the merged ids.
     */
    static void writeRClasses(Path gen, List<String> packages) throws IOException {
        Path appR = gen.resolve(APP.replace('.', '/')).resolve("R.java");
        // Removing final lets the library R classes extend these inner classes.
        String r = Files.readString(appR).replace("public static final class", "public static class");
        Files.writeString(appR, r);
        TreeSet<String> types = new TreeSet<>();
        // This runs on the already rewritten text, so every inner class matches. TreeSet keeps the
        // names sorted and unique.
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(r);
        while (m.find()) {
            types.add(m.group(1));
        }
        for (String pkg : packages) {
            // The app's package already has the R that aapt generated.
            if (pkg.equals(APP)) {
                continue;
            }
            // The result looks like: package androidx.core; public final class R { public static
            // final class id extends com.peldevik.billoffare.R.id {} }. A read such as R.id.x
            // finds the inherited static field.
            StringBuilder sb = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
            for (String type : types) {
                sb.append("    public static final class ").append(type).append(" extends ").append(APP)
                        .append(".R.").append(type).append(" {}\n");
            }
            write(gen.resolve(pkg.replace('.', '/')).resolve("R.java"), sb.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    static Map<String, byte[]> unzip(InputStream in) throws IOException {
        Map<String, byte[]> files = new LinkedHashMap<>();
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Directory entries are skipped, and a repeated name keeps the last entry's bytes.
                if (!e.isDirectory()) {
                    // readAllBytes reads only to the end of the current entry.
                    files.put(e.getName(), zip.readAllBytes());
                }
            }
        }
        return files;
    }

    static void write(Path path, byte[] bytes) throws IOException {
        // Missing parent folders are created, and an existing file is overwritten.
        Files.createDirectories(path.getParent());
        Files.write(path, bytes);
    }
}
