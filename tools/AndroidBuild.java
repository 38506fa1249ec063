// Build step run by pom.xml (java tools/AndroidBuild.java BASEDIR BUILDDIR): copies the sources that are in the
// build (src/main/java less the list in build-excludes.txt) to BUILDDIR/src, puts each library AAR's classes
// on the class path (BUILDDIR/classes), compiles the app's and the libraries' resources with Debian's aapt into
// R.java and BUILDDIR/resources.ap_, and writes the test_config.properties through which Robolectric finds them.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** The API level of Debian's framework-res.apk: library resources for newer levels name attributes it lacks. */
    static final int FRAMEWORK_API = 29;

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), build = Paths.get(args[1]);
        Path src = build.resolve("src"), classes = build.resolve("classes"), aars = build.resolve("aars");
        copySources(base.resolve("src/main/java"), src, base.resolve("build-excludes.txt"));
        List<Path> libraries = new ArrayList<>();
        if (Files.isDirectory(aars)) try (Stream<Path> s = Files.list(aars)) {
            for (Path aar : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".aar")).sorted()::iterator)
                libraries.add(unpack(aar, classes));
        }
        Set<String> frameworkAttrs = frameworkAttrs();
        List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>();
        for (Path aar : libraries) {
            Path res = aar.resolve("res"), manifest = aar.resolve("AndroidManifest.xml");
            if (!Files.exists(manifest)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            if (Files.isDirectory(res)) { adaptForAapt(res, frameworkAttrs); resDirs.add(res.toString()); }
        }
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", src.toString(), "-F", build.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + build.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_custom_package=com.tornevia.android.recipebox\n");
    }

    /** Copies the source tree, leaving out each path (a file or a folder, globs allowed) that the list names. */
    static void copySources(Path from, Path to, Path excludes) throws IOException {
        deleteTree(to);
        Files.createDirectories(to);
        List<PathMatcher> out = new ArrayList<>();
        for (String line : Files.readAllLines(excludes)) {
            String l = line.replaceAll("#.*", "").trim();
            if (l.isEmpty() || l.startsWith("trim:")) continue;
            out.add(FileSystems.getDefault().getPathMatcher("glob:" + l));
            out.add(FileSystems.getDefault().getPathMatcher("glob:" + l + "/**"));
        }
        List<String> trimmed = new ArrayList<>();
        for (String line : Files.readAllLines(excludes)) {
            String l = line.replaceAll("#.*", "").trim();
            if (l.startsWith("trim:")) trimmed.add(l.substring(5).trim());
        }
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path rel = from.relativize(f);
                if (out.stream().anyMatch(m -> m.matches(rel))) continue;
                Files.createDirectories(to.resolve(rel).getParent());
                Files.copy(f, to.resolve(rel));
            }
        }
        for (String t : trimmed) trim(to.resolve(t), to);
    }

    /**
     * A "trim: path" line of the list compiles that Java file without the lines that name an app class (imported
     * from com.tornevia...) whose source is not in the build: the Hilt component declaration lists every entry point
     * and module of the app, also those of classes that stay out.
     */
    static void trim(Path file, Path src) throws IOException {
        if (!Files.exists(file)) return;
        String text = Files.readString(file);
        Set<String> missing = new HashSet<>();
        Matcher m = Pattern.compile("(?m)^import (com\\.tornevia\\.[\\w.]+)\\.(\\w+);").matcher(text);
        while (m.find()) {
            Path dir = src.resolve(m.group(1).replace('.', '/'));
            if (!Files.exists(dir.resolve(m.group(2) + ".java")) && !Files.exists(dir.resolve(m.group(2) + ".kt")))
                missing.add(m.group(2));
        }
        if (missing.isEmpty()) return;
        // An import line goes; elsewhere each mention (with its .class or nested name and its comma) goes, and the
        // line too if nothing else is left on it.
        Pattern names = Pattern.compile("\\b(" + String.join("|", missing) + ")\\b(\\.\\w+)*\\s*,?");
        List<String> kept = new ArrayList<>();
        for (String l : text.split("\n", -1)) {
            if (!names.matcher(l).find()) { kept.add(l); continue; }
            if (l.trim().startsWith("import ")) continue;
            String rest = names.matcher(l).replaceAll("");
            if (!rest.trim().isEmpty()) kept.add(rest);
        }
        Files.writeString(file, String.join("\n", kept));
    }

    /** Unpacks an AAR beside itself, once, and its classes (classes.jar and libs/*.jar) into the class path. */
    static Path unpack(Path file, Path classes) throws IOException {
        Path aar = Paths.get(file.toString().replaceAll("\\.aar$", "")), done = aar.resolve(".unpacked");
        if (Files.exists(done)) return aar;
        unzip(Files.newInputStream(file), aar);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
        if (Files.isDirectory(aar.resolve("libs"))) try (Stream<Path> s = Files.list(aar.resolve("libs"))) {
            s.filter(j -> j.toString().endsWith(".jar")).forEach(jars::add);
        }
        for (Path jar : jars) unzip(Files.newInputStream(jar), classes);
        Files.createFile(done);
        return aar;
    }

    static Set<String> frameworkAttrs() throws IOException {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) attrs.add(m.group(1));
        return attrs;
    }

    static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) try (Stream<Path> s = Files.walk(dir)) {
            s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
    }

    static void unzip(InputStream stream, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(stream)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path target = to.resolve(e.getName()).normalize();
                if (e.isDirectory() || !target.startsWith(to)) continue;
                Files.createDirectories(target.getParent());
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Rewrites what aapt v1 can't read in newer library resources: <id name="x"/> becomes <item type="id">, a
     * styleable's android: attribute loses the format it may not redeclare, and each <macro>'s value is put where
     * @macro/name stands.
     */
    static void adaptForAapt(Path res, Set<String> frameworkAttrs) throws IOException {
        try (Stream<Path> s = Files.list(res)) {
            for (Path dir : (Iterable<Path>) s::iterator) {
                Matcher v = Pattern.compile("-v(\\d+)$").matcher(dir.getFileName().toString());
                if (v.find() && Integer.parseInt(v.group(1)) > FRAMEWORK_API) deleteTree(dir);
            }
        }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        Map<String, String> values = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            String text = Files.readString(f);
            String adapted = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>")
                    .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
            adapted = adapted.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            Matcher unknown = Pattern.compile("\\s*<(attr|item) name=\"android:([A-Za-z0-9_]+)\"(\\s*/>|[^<]*</item>)").matcher(adapted);
            // A styleable's entry for an attribute the framework lacks becomes a local attribute named android_X, so the
            // R field (Styleable_android_X) that the library's classes read still exists; no XML sets it.
            adapted = unknown.replaceAll(r -> frameworkAttrs.contains(r.group(2)) ? Matcher.quoteReplacement(r.group())
                    : r.group(1).equals("attr") ? "<attr name=\"android_" + r.group(2) + "\" format=\"reference|float|integer|color|boolean|dimension|string|fraction\"/>" : "");
            if (f.getParent().getFileName().toString().startsWith("layout")) adapted = adapted.replace("\"@id/", "\"@+id/");
            if (!adapted.equals(text)) Files.writeString(f, text = adapted);
            if (!text.contains("<macro ")) continue;
            Matcher m = macro.matcher(text);
            while (m.find()) values.put(m.group(1), m.group(2));
            Files.writeString(f, m.replaceAll(""));
        }
        if (values.isEmpty()) return;
        values.replaceAll((k, v) -> v.startsWith("@macro/") ? values.getOrDefault(v.substring(7), v) : v);
        for (Path f : files) {
            String text = Files.readString(f);
            if (!text.contains("@macro/")) continue;
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
            Files.writeString(f, m.replaceAll(r -> Matcher.quoteReplacement(values.get(r.group(1)))));
        }
    }
}
