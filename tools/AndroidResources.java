// Build step, run by maven-antrun at generate-sources. Maven puts no AAR on a class path and has no
// Android resource step, so this program unpacks every AAR of the resolved tree (its classes into
// target/classes), links the app's and the libraries' resources with Debian's aapt, and writes the
// R classes and Robolectric's test_config.properties.
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Runs as a plain main program. main reads basedir, build, framework.res, r.dir, each AAR and the
 * android-all jar from system properties, and sets the static base, build and work paths that
 * frameworkSupplement and the other helpers read. So main must set them before any helper runs.
 */
public class AndroidResources {
    /**
     * Written to test_config as Robolectric's custom package, and also passed to aapt as one of
     * the extra R packages.
     */
    static final String APP_PACKAGE = "com.ketang99.qsx";
    // R classes the code imports besides the manifest's: the app's source package and the
    // stand-in libraries whose ids live in the app's resource table.
    static final String[] EXTRA_R = {"com.garrotec.lyjy", "com.crashmanager", "cn.hzw.doodle", "com.bokecc.vod"};
    /**
     * Types whose android.R fields frameworkSupplement copies; each needs a case in its switch,
     * and "id" falls to the default item form.
     */
    static final String[] PUBLIC_TYPES = {"attr", "bool", "color", "dimen", "drawable", "id", "integer", "string"};

    static Path base, build, work;

    public static void main(String[] args) throws Exception {
        base = Paths.get(System.getProperty("basedir"));
        build = Paths.get(System.getProperty("build"));
        work = build.resolve("aapt");
        Path classes = build.resolve("classes");
        Files.createDirectories(classes);

        // groupId:artifactId:aar[:classifier] = file, one per AAR that Maven resolved.
        Map<String, Path> aars = new TreeMap<>();
        // A key like "com.x:lib:aar:debug" maps to "com.x.lib", so two classifiers of one artifact
        // collapse to one entry and only one file is kept. The TreeMap keeps library order, and
        // with it the order of the -S arguments, the same between runs.
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.matches("^[^:]+:[^:]+:aar(:[^:]+)?$")) {
                String[] parts = key.split(":");
                aars.put(parts[0] + "." + parts[1], Paths.get(System.getProperty(key)));
            }
        }
        List<Path> libraryRes = new ArrayList<>();
        List<String> libraryPackages = new ArrayList<>();
        for (Map.Entry<String, Path> aar : aars.entrySet()) {
            Path dir = build.resolve("aars").resolve(aar.getKey());
            // The stamp is path plus size, so an archive replaced by another of the same path and
            // size is not unpacked again.
            String stamp = aar.getValue() + " " + Files.size(aar.getValue());
            Path stampFile = dir.resolve(".stamp");
            // Classes are copied into target/classes only inside this branch, so a classes
            // directory emptied while the matching stamp stays is not refilled.
            if (!Files.exists(stampFile) || !Files.readString(stampFile).equals(stamp)) {
                // Clearing first drops entries that an older copy of the archive had but the new
                // one lacks.
                deleteTree(dir);
                unzip(Files.newInputStream(aar.getValue()), dir, name -> true);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                    }
                }
                for (Path jar : jars) {
                    // All jars land in one directory, and later jars overwrite same-named files.
                    // module-info.class and the signature and manifest entries are skipped.
                    unzip(Files.newInputStream(jar), classes, name -> !name.equals("module-info.class")
                            && !name.matches("META-INF/.*\\.(SF|RSA|DSA|MF)"));
                }
                // The stamp is written last, so a run that fails midway leaves no stamp and the
                // next run unpacks this library again.
                if (Files.isDirectory(dir.resolve("res"))) fixLibraryRes(dir.resolve("res"));
                Files.writeString(stampFile, stamp);
            }
            Path rTxt = dir.resolve("R.txt");
            if (Files.isDirectory(dir.resolve("res"))) libraryRes.add(dir.resolve("res"));
            // A library adds an R package only if its R.txt is non-empty. The package comes from
            // its manifest's package attribute and is listed once even if several libraries share
            // it; a manifest without that attribute adds nothing.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find() && !libraryPackages.contains(m.group(1))) libraryPackages.add(m.group(1));
            }
        }

        Path appRes = base.resolve("src/main/res");
        Path generatedRes = work.resolve("res-ids");
        // The generated ids go in their own resource directory, which is passed to aapt as an -S
        // below.
        writeIds(generatedRes, appRes, libraryRes);
        Path frameworkRes = Paths.get(System.getProperty("framework.res"));
        // Built once and reused on later runs.
        Path supplement = frameworkSupplement(frameworkRes, Paths.get(System.getProperty("org.robolectric:android-all:jar")));

        Path gen = work.resolve("gen");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = work.resolve("resources.ap_");
        // aapt writes one R.java per package, all with the same ids: the custom package, each
        // library package, the app package and the remaining EXTRA_R entries.
        List<String> extra = new ArrayList<>(libraryPackages);
        extra.add(APP_PACKAGE);
        // That entry is EXTRA_R[0], already given as --custom-package.
        for (String p : EXTRA_R) if (!p.equals("com.garrotec.lyjy")) extra.add(p);
        // -m puts each R.java under its package's directory in gen. --auto-add-overlay lets a
        // later -S directory add resources that earlier ones lack. When several -S directories
        // define a resource, aapt takes the first, so the app's own resources win over the
        // generated ids and the libraries'.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes.toString(), "-I", supplement.toString(),
                "--custom-package", EXTRA_R[0], "--extra-packages", String.join(":", extra),
                "-J", gen.toString(), "-F", apk.toString()));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        cmd.addAll(List.of("-S", generatedRes.toString()));
        for (Path res : libraryRes) cmd.addAll(List.of("-S", res.toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        run(cmd);

        // R must recompile with the app whenever it changes (the app inlines its constants), and
        // only then, so unchanged files keep their timestamps.
        Path rDir = Paths.get(System.getProperty("r.dir"));
        boolean changed = false;
        // Each generated file is compared byte for byte with its copy under r.dir and copied only
        // if it differs. Files in r.dir that aapt no longer writes are left in place.
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path src : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path dst = rDir.resolve(gen.relativize(src));
                byte[] content = Files.readAllBytes(src);
                if (!Files.exists(dst) || !Arrays.equals(Files.readAllBytes(dst), content)) {
                    Files.createDirectories(dst.getParent());
                    Files.write(dst, content);
                    changed = true;
                }
            }
        }
        if (changed) {
            // The compiler's incremental state knows nothing of R; without it the next compile
            // rebuilds every class of the app.
            deleteTree(build.resolve("maven-status/maven-compiler-plugin/compile/default-compile"));
        }

        // Robolectric reads this file from the test class path. Both paths are absolute, and the
        // custom package sets where it looks for R.
        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /** Rewrites what Debian's aapt (Android 10) can't read in newer libraries' resources. */
    static void fixLibraryRes(Path res) throws IOException {
        // Macros are gathered from every XML file of the tree before any file is rewritten, since
        // a file may use a macro defined in another.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).toList();
        }
        for (Path xml : xmls) {
            Matcher m = macro.matcher(Files.readString(xml));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern attr = Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]*\"[^>]*>");
        for (Path xml : xmls) {
            String text = Files.readString(xml), before = text;
            // Definitions are removed, then references that end at a quote or a '<' are inlined.
            // For example attr="@macro/m" becomes attr="v" when m holds " v ", because the value
            // is trimmed.
            text = macro.matcher(text).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet()) {
                text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            }
            // A bare <id name="x"/> becomes the older <item type="id" name="x"/> form.
            text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            Matcher m = attr.matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            m.appendTail(sb);
            text = sb.toString();
            // A percentage dimen turns into a fraction item, e.g. <dimen name="w">50%</dimen>
            // becomes <item type="dimen" format="fraction" name="w">50%</item>.
            text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>",
                    "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // Files that need no change keep their timestamps.
            if (!text.equals(before)) Files.writeString(xml, text);
        }
    }

    /** Declares every @+id up front: some libraries use @id/x in a file before the one that adds it. */
    static void writeIds(Path out, Path appRes, List<Path> libraryRes) throws IOException {
        // A sorted set removes duplicates and gives the same text on each run, so writeIfChanged
        // leaves ids.xml alone when nothing changed. The pattern also picks up ids in values
        // files, and ids with dots.
        Set<String> ids = new TreeSet<>();
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        List<Path> roots = new ArrayList<>(libraryRes);
        roots.add(appRes);
        for (Path root : roots) {
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path p : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".xml"))::iterator) {
                    Matcher m = plusId.matcher(Files.readString(p));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
        sb.append("</resources>\n");
        writeIfChanged(out.resolve("values/ids.xml"), sb.toString());
    }

    /**
     * framework-res.apk is API 29; libraries use newer public framework resources (android:lStar
     * ...). Those that android-all's android.R holds and the apk lacks go into a small package
     * named android, at their public ids, given to aapt as a second -I.
     */
    static Path frameworkSupplement(Path frameworkRes, Path androidAll) throws Exception {
        Path apk = work.resolve("framework-supplement.apk");
        // Existence is the only check, so the apk is reused until the work directory is removed.
        if (Files.exists(apk)) return apk;
        Map<String, Set<String>> known = new HashMap<>();
        Map<String, Integer> typeIds = new HashMap<>();
        // A dump line such as "resource 0x01010000 android:attr/theme:" records type byte 0x01 for
        // attr and adds theme to attr's known names. Only entries of package 0x01 match.
        Pattern spec = Pattern.compile("resource 0x01([0-9a-f]{2})[0-9a-f]{4} android:([a-z]+)/([A-Za-z0-9_.]+):");
        for (String line : output(List.of("aapt", "dump", "resources", frameworkRes.toString())).split("\n")) {
            Matcher m = spec.matcher(line);
            if (m.find()) {
                typeIds.put(m.group(2), Integer.parseInt(m.group(1), 16));
                known.computeIfAbsent(m.group(2), k -> new HashSet<>()).add(m.group(3));
            }
        }
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder publics = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // A null parent loader means android.R comes from the android-all jar alone, not from this
        // program's class path.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : PUBLIC_TYPES) {
                Class<?> r = Class.forName("android.R$" + type, false, loader);
                for (Field f : r.getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    int id = f.getInt(null);
                    // Staged ids of newer platforms sit in other type slots: skip them.
                    if (known.getOrDefault(type, Set.of()).contains(f.getName())
                            || typeIds.get(type) == null || ((id >> 16) & 0xff) != typeIds.get(type)) continue;
                    String name = f.getName();
                    // The values are placeholders; what matters is that each name exists at its
                    // id. Every attr accepts a broad set of formats so any use of it links.
                    values.append("    ").append(switch (type) {
                        case "attr" -> "<attr name=\"" + name + "\" format=\"reference|color|dimension|float|integer|string|boolean|fraction\"/>";
                        case "bool" -> "<bool name=\"" + name + "\">false</bool>";
                        case "color" -> "<color name=\"" + name + "\">#ff000000</color>";
                        case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
                        case "drawable" -> "<drawable name=\"" + name + "\">#00000000</drawable>";
                        case "integer" -> "<integer name=\"" + name + "\">0</integer>";
                        case "string" -> "<string name=\"" + name + "\"></string>";
                        default -> "<item type=\"id\" name=\"" + name + "\"/>";
                    }).append("\n");
                    // public.xml pins each entry to the id from android.R, so references link to
                    // the ids the runtime uses.
                    publics.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                }
            }
        }
        Path dir = work.resolve("framework-supplement");
        deleteTree(dir);
        writeIfChanged(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        writeIfChanged(dir.resolve("res/values/public.xml"), publics + "</resources>\n");
        // Naming the package android makes references like android:x resolve into this apk too.
        writeIfChanged(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // -x has aapt give the package id 0x01, the framework's, so the pinned public ids fit.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static void run(List<String> cmd) throws Exception {
        // stderr is merged into stdout and printed, except the listed warning lines. A non-zero
        // exit throws with the first two words of the command, so cmd needs at least two elements.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                // The supplement leaves gaps between its entries; aapt warns about each one that is used.
                if (!line.contains("beyond type entryCount") && !line.contains("Package not found for resource")
                        && !line.contains("is larger than entry count") && !line.contains("entry count inconsistent")
                        && !line.contains("libpng warning")) System.out.println(line);
            }
        }
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static String output(List<String> cmd) throws Exception {
        // stdout is read to its end before waitFor, so a full pipe cannot stall the process.
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
        return out;
    }

    interface NameFilter { boolean accept(String name); }

    static void unzip(InputStream in, Path dir, NameFilter filter) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves dir are skipped. The filter sees the raw
                // entry name.
                if (!out.startsWith(dir) || !filter.accept(e.getName())) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // Copying from the zip stream reads only the current entry's bytes.
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void writeIfChanged(Path file, String text) throws IOException {
        // Equal text means no write, which keeps the timestamp.
        if (Files.exists(file) && Files.readString(file).equals(text)) return;
        Files.createDirectories(file.getParent());
        Files.writeString(file, text);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is empty when it
            // is deleted. A missing directory is a no-op.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
