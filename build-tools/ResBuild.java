/*
 * Produces the resource apk and the library R sources that the tests load, by re-encoding a
 * framework table, preparing the library and app resources and running the aapt 1 command-line
 * tool. main compares input modification times with the apk's and runs the steps only when
 * something is newer. The steps run in a fixed order tied by shared state: static base, build and
 * work give every step its paths, prepareLibraries fills LIBS for writeLibraryRClasses, and
 * runAapt leaves the symbol file work/R.txt that writeLibraryRClasses turns into ids. Every
 * intermediate file lives under the work dir, and both the framework table and the library copies
 * are reused across runs, the copies keyed by a stamp file. The test config properties are written
 * on every run.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Resource step of the Maven build (generate-sources), run with Debian's aapt 1:
 * 1. re-encodes android-all's Android 15 resources.arsc into the form aapt 1 reads (the -I table);
 * 2. copies the AARs' res/ under the build dir, rewriting aapt2-only syntax for aapt 1;
 * 3. packages src/main/AndroidManifest.xml + src/main/res (ids pinned by res/values/public.xml) + the AARs' res
 *    into resources.ap_ and writes the table's symbols;
 * 4. writes the libraries' R classes (never the app's: the committed R.java is the app's R) from each AAR's R.txt
 *    with the ids of the table;
 * 5. writes com/android/tools/test_config.properties for Robolectric.
 * Usage: java ResBuild.java BASEDIR BUILDDIR ANDROID_ALL_JAR TEST_CLASSES_DIR
 */
public class ResBuild {
  /**
   * Package written as android_custom_package and skipped when R classes are generated, so an AAR
   * whose manifest names this package gets no R.java here.
   */
  static final String APP_PACKAGE = "com.elneren.shomecam";
  /**
   * Set once in main and read by the later steps: base is the project dir, build the build dir,
   * and work its res-build subdir that holds every intermediate file.
   */
  static Path base, build, work;

  /**
   * Takes exactly four positional arguments; with fewer, reading a[...] throws before any work is
   * done.
   */
  public static void main(String[] a) throws Exception {
    base = Paths.get(a[0]).toAbsolutePath();
    build = Paths.get(a[1]).toAbsolutePath();
    Path androidAll = Paths.get(a[2]);
    Path testClasses = Paths.get(a[3]).toAbsolutePath();
    work = build.resolve("res-build");
    Files.createDirectories(work);
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path appRes = base.resolve("src/main/res");
    Path assets = base.resolve("src/main/assets"); // packaged into the apk with aapt -A, where Robolectric's AssetManager reads them
    Path apk = work.resolve("resources.ap_");
    Path rDir = build.resolve("generated-sources/r");
    Path self = base.resolve("build-tools/ResBuild.java");

    // newest is the latest modification time among all inputs: the app's res/ tree, the manifest,
    // this script, the libraries' stamp, the assets and the aar directory. For example, editing
    // res/values/strings.xml after the last build makes newest exceed the apk's time and forces a
    // rebuild.
    long newest = Math.max(newestMtime(appRes), Math.max(Files.getLastModifiedTime(manifest).toMillis(),
        Files.getLastModifiedTime(self).toMillis()));
    Path libsStamp = work.resolve("libs/.done");
    if (Files.exists(libsStamp)) newest = Math.max(newest, Files.getLastModifiedTime(libsStamp).toMillis());
    if (Files.isDirectory(assets)) newest = Math.max(newest, newestMtime(assets));
    // Only the aar directory's own time is read, not its contents, and the directory must exist or
    // getLastModifiedTime throws.
    newest = Math.max(newest, Files.getLastModifiedTime(build.resolve("aar")).toMillis());
    // The apk must be strictly newer than every input, and both the apk and the generated R dir
    // must exist; deleting either one forces a rebuild.
    boolean upToDate = Files.exists(apk) && Files.exists(rDir) && Files.getLastModifiedTime(apk).toMillis() > newest;
    if (!upToDate) {
      long t0 = System.currentTimeMillis();
      Path android = work.resolve("android-15-aapt1.apk");
      // The re-encoded framework table is built only when it is absent and is not part of the time
      // check, so it is reused until someone deletes it.
      if (!Files.exists(android)) writeFrameworkTable(androidAll, android);
      // The order matters: prepareLibraries fills LIBS and returns the copied res dirs that
      // stageAppRes and runAapt take, and runAapt writes the work/R.txt that writeLibraryRClasses
      // reads.
      List<Path> libs = prepareLibraries();
      Path stagedApp = stageAppRes(appRes, libs);
      runAapt(manifest, stagedApp, libs, android, apk);
      writeLibraryRClasses(rDir);
      System.out.println("[res] resources built in " + (System.currentTimeMillis() - t0) + " ms: " + apk);
    } else {
      System.out.println("[res] resources up to date: " + apk);
    }
    // Written on every run, including up-to-date ones, so a cleaned test-classes dir still gets
    // the config; the paths come from base and work and are absolute.
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + apk + "\n"
        + "android_custom_package=" + APP_PACKAGE + "\n");
  }

  /**
   * Latest lastModified in milliseconds over the dir and everything under it. File.lastModified
   * gives 0 for a path it cannot read, and a missing dir makes Files.walk throw.
   */
  static long newestMtime(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      return s.mapToLong(p -> p.toFile().lastModified()).max().orElse(0);
    }
  }

  // ---------------------------------------------------------------------------------------------------------------
  // 1. The -I table: android-all's resources.arsc with dense 32-bit entry offsets and full entries, android only.

  static void writeFrameworkTable(Path androidAll, Path out) throws IOException {
    // Both entries must exist in the jar, because getEntry returns null for an absent name and
    // getInputStream then fails.
    byte[] arsc, manifest;
    try (ZipFile z = new ZipFile(androidAll.toFile())) {
      arsc = z.getInputStream(z.getEntry("resources.arsc")).readAllBytes();
      manifest = z.getInputStream(z.getEntry("AndroidManifest.xml")).readAllBytes();
    }
    ByteBuffer in = ByteBuffer.wrap(arsc).order(ByteOrder.LITTLE_ENDIAN);
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    // The top-level header's size is read from offset 2, so the walk starts at the first chunk
    // after it, whatever that header's length.
    int tableHeader = in.getShort(2) & 0xffff;
    int pos = tableHeader;
    int packages = 0;
    // Walks the top-level chunks by the size field at offset 4. The global string pool is copied
    // verbatim, and only the package whose id at offset 8 is 0x01 is kept, in re-encoded form;
    // every other chunk and package is dropped.
    while (pos < arsc.length) {
      int type = in.getShort(pos) & 0xffff, size = in.getInt(pos + 4);
      if (type == 0x0001) body.write(arsc, pos, size); // global string pool
      else if (type == 0x0200 && in.getInt(pos + 8) == 0x01) { body.write(reencodePackage(in, pos, size)); packages++; }
      pos += size;
    }
    byte[] b = body.toByteArray();
    // A new 12-byte table header (chunk type, header size 12, total size, package count) goes in
    // front, because the body's length and its package count have changed.
    ByteBuffer head = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
    head.putShort((short) 2).putShort((short) 12).putInt(12 + b.length).putInt(packages);
    byte[] table = concat(head.array(), b);
    // The manifest is copied unchanged beside the table, so the result is a minimal apk that
    // aapt's -I option accepts.
    try (ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
      storeEntry(zo, "AndroidManifest.xml", manifest);
      storeEntry(zo, "resources.arsc", table);
    }
  }

  /**
   * Writes an uncompressed entry. ZipOutputStream needs the size and the CRC-32 of a STORED entry
   * before putNextEntry, so both are computed from the full byte array first.
   */
  static void storeEntry(ZipOutputStream zo, String name, byte[] data) throws IOException {
    ZipEntry e = new ZipEntry(name);
    e.setMethod(ZipEntry.STORED);
    e.setSize(data.length);
    CRC32 crc = new CRC32();
    crc.update(data);
    e.setCrc(crc.getValue());
    zo.putNextEntry(e);
    zo.write(data);
    zo.closeEntry();
  }

  /**
   * Returns a copy of the package chunk that starts at start and is size bytes long. The header
   * and string pools are kept byte for byte, typeSpec chunks are kept, type chunks are re-encoded
   * dense, and any other chunk is dropped. The header's typeStrings and keyStrings offsets, read
   * after the u32 id and the 256-byte name, are relative to start. Checking that they fall before
   * afterPools proves the pools sit in the copied prefix, so those offsets stay valid in the
   * output.
   */
  static byte[] reencodePackage(ByteBuffer in, int start, int size) throws IOException {
    int headerSize = in.getShort(start + 2) & 0xffff;
    int typeStrings = in.getInt(start + 8 + 4 + 256), keyStrings = in.getInt(start + 8 + 4 + 256 + 8);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] all = in.array();
    // header plus the two string pools, in place (their offsets stay valid)
    int pos = start + headerSize;
    int afterPools = pos;
    // Steps over the consecutive string-pool chunks that follow the header; the first chunk that
    // is not a pool ends the prefix.
    while (afterPools < start + size) {
      int t = in.getShort(afterPools) & 0xffff;
      if (t != 0x0001) break;
      afterPools += in.getInt(afterPools + 4);
    }
    if (start + typeStrings >= afterPools || start + keyStrings >= afterPools) throw new IOException("unexpected package layout");
    out.write(all, start, afterPools - start);
    // Maps a type id (the byte at offset 8) to its typeSpec's entry count. A type chunk needs its
    // spec to appear earlier, otherwise get returns null and unboxing throws.
    Map<Integer, Integer> specCount = new HashMap<>();
    pos = afterPools;
    while (pos < start + size) {
      int t = in.getShort(pos) & 0xffff, s = in.getInt(pos + 4);
      if (t == 0x0202) { // typeSpec
        specCount.put(all[pos + 8] & 0xff, in.getInt(pos + 12));
        out.write(all, pos, s);
      } else if (t == 0x0201) {
        out.write(reencodeType(in, pos, specCount.get(all[pos + 8] & 0xff)));
      }
      pos += s;
    }
    byte[] pkg = out.toByteArray();
    // Patches the package's total size at offset 4, since re-encoded type chunks change length;
    // for example, a sparse type grows to 4 bytes per slot.
    ByteBuffer.wrap(pkg).order(ByteOrder.LITTLE_ENDIAN).putInt(4, pkg.length);
    return pkg;
  }

  /**
   * Rewrites one type chunk so that it has exactly count entry slots with 32-bit offsets and
   * full-size entries. First, offs collects each slot's byte offset relative to entriesStart, with
   * -1 for absent slots, from whichever of the three index encodings the flags byte at offset 9
   * selects. Every index must be below count, the typeSpec's entry count. Then each present entry
   * is copied into a new entries block and its new offset is recorded.
   */
  static byte[] reencodeType(ByteBuffer in, int start, int count) throws IOException {
    byte[] all = in.array();
    int headerSize = in.getShort(start + 2) & 0xffff;
    int flags = all[start + 9] & 0xff;
    int entryCount = in.getInt(start + 12), entriesStart = in.getInt(start + 16);
    int[] offs = new int[count];
    Arrays.fill(offs, -1);
    int idx = start + headerSize;
    if ((flags & 0x01) != 0) { // sparse: (u16 index, u16 offset/4)
      for (int i = 0; i < entryCount; i++) {
        // Example: the pair (index 7, value 3) gives offs[7] = 12, and slots that are not listed
        // stay -1.
        offs[in.getShort(idx + 4 * i) & 0xffff] = (in.getShort(idx + 4 * i + 2) & 0xffff) * 4;
      }
    } else if ((flags & 0x02) != 0) { // 16-bit offsets/4
      for (int i = 0; i < entryCount; i++) {
        int o = in.getShort(idx + 2 * i) & 0xffff;
        // 0xffff marks an absent entry; a stored 5 becomes offset 20.
        offs[i] = o == 0xffff ? -1 : o * 4;
      }
    } else {
      for (int i = 0; i < entryCount; i++) offs[i] = in.getInt(idx + 4 * i);
    }
    ByteArrayOutputStream entries = new ByteArrayOutputStream();
    int[] newOffs = new int[count];
    for (int i = 0; i < count; i++) {
      if (offs[i] < 0) { newOffs[i] = -1; continue; }
      newOffs[i] = entries.size();
      int e = start + entriesStart + offs[i];
      int eflags = in.getShort(e + 2) & 0xffff;
      // Expands a compact 8-byte entry into a 16-byte full one. The entry header holds size 8, the
      // flags with the compact bit cleared, and the key from the first u16. The value holds size
      // 8, a zero byte, the data type from the flags' high byte, and the u32 data at e+4. For
      // example, flags 0x0308 become entry flags 0x00 and data type 0x03.
      if ((eflags & 0x08) != 0) { // compact: u16 key, u16 flags (data type in high byte), u32 data
        ByteBuffer b = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        b.putShort((short) 8).putShort((short) (eflags & 0xf7 & 0xff)).putInt(in.getShort(e) & 0xffff);
        b.putShort((short) 8).put((byte) 0).put((byte) (eflags >> 8)).putInt(in.getInt(e + 4));
        entries.write(b.array());
      } else if ((eflags & 0x01) != 0) { // complex: map entry + count maps
        // A map entry's header size is its u16 at e, the map count sits at e+12, and each map is
        // 12 bytes; for example, header 16 with 3 maps copies 52 bytes.
        int esize = in.getShort(e) & 0xffff;
        int n = in.getInt(e + 12);
        entries.write(all, e, esize + 12 * n);
      } else {
        // Plain entry: the header, then a value whose own size is the u16 at its start.
        int esize = in.getShort(e) & 0xffff;
        int vsize = in.getShort(e + esize) & 0xffff;
        entries.write(all, e, esize + vsize);
      }
    }
    byte[] ents = entries.toByteArray();
    // Entries now begin right after the header and count 4-byte offsets; for example, an 84-byte
    // header and 10 slots put them at 124.
    int newStart = headerSize + 4 * count;
    ByteBuffer out = ByteBuffer.allocate(newStart + ents.length).order(ByteOrder.LITTLE_ENDIAN);
    out.put(all, start, headerSize);
    // Clearing the flags byte marks the offsets as dense 32-bit, which is what is written below;
    // chunk size, entry count and entriesStart are then patched to the new layout.
    out.put(9, (byte) 0);
    out.putInt(4, newStart + ents.length);
    out.putInt(12, count);
    out.putInt(16, newStart);
    out.position(headerSize);
    // -1, written as 0xffffffff, means the slot has no entry.
    for (int o : newOffs) out.putInt(o);
    out.put(ents);
    return out.array();
  }

  static byte[] concat(byte[] x, byte[] y) {
    byte[] r = Arrays.copyOf(x, x.length + y.length);
    System.arraycopy(y, 0, r, x.length, y.length);
    return r;
  }

  // ---------------------------------------------------------------------------------------------------------------
  // 2. The AARs' res/, copied under the build dir with aapt2-only syntax rewritten for aapt 1.

  static class Lib {
    /**
     * dir is the unpacked AAR dir, pkg its manifest package, res its res/ path (which may not
     * exist), and rtxt the lines of its R.txt, empty when there is none.
     */
    final Path dir; final String pkg; final Path res; final List<String> rtxt;
    Lib(Path dir, String pkg, Path res, List<String> rtxt) { this.dir = dir; this.pkg = pkg; this.res = res; this.rtxt = rtxt; }
  }
  /**
   * Filled by prepareLibraries in sorted directory order and read later by writeLibraryRClasses;
   * it includes libraries without any res/.
   */
  static final List<Lib> LIBS = new ArrayList<>();

  /**
   * Registers every unpacked AAR under build/aar in LIBS, then returns the work/libs copies of
   * those that hold any res file, in -S order. The copies are rewritten only when the list of
   * library dir names differs from the stamp file; otherwise the earlier copies are reused as they
   * stand. The old stamp is deleted with the tree and the new one written last, so an interrupted
   * run recopies next time.
   */
  static List<Path> prepareLibraries() throws Exception {
    Path aars = build.resolve("aar");
    List<Path> dirs;
    try (Stream<Path> s = Files.list(aars)) { dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
    for (Path d : dirs) {
      Path man = d.resolve("AndroidManifest.xml");
      // Dirs without a manifest, or whose manifest has no package attribute, are skipped entirely
      // and get no R class.
      if (!Files.exists(man)) continue;
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
      if (!m.find()) continue;
      Path rtxt = d.resolve("R.txt");
      List<String> lines = Files.exists(rtxt) ? Files.readAllLines(rtxt) : List.of();
      LIBS.add(new Lib(d, m.group(1), d.resolve("res"), lines));
    }
    // dependents before their dependencies (the first -S wins): a library's R.txt holds its dependencies' symbols too
    List<Lib> withRes = LIBS.stream().filter(l -> hasFiles(l.res))
        .sorted(Comparator.comparingInt((Lib l) -> -l.rtxt.size()).thenComparing(l -> l.dir.toString()))
        .collect(Collectors.toList());
    Path libsRoot = work.resolve("libs");
    Path stamp = libsRoot.resolve(".done");
    List<Path> out = new ArrayList<>();
    // The order is that of withRes. For example, a library whose R.txt has 900 lines comes before
    // one with 120, so the first one's resources win on a duplicate name; ties are broken by dir
    // path so the order stays stable.
    for (Lib l : withRes) out.add(libsRoot.resolve(l.dir.getFileName()));
    String stampText = withRes.stream().map(l -> l.dir.getFileName().toString()).collect(Collectors.joining("\n"));
    // Macros are only collected during a copy, so on a stamp match the kept copies already hold
    // the expanded values.
    if (Files.exists(stamp) && Files.readString(stamp).equals(stampText)) return out;
    deleteTree(libsRoot);
    Map<String, String> macros = new HashMap<>();
    // Matches a macro definition whose content is plain text. Definitions are pooled across all
    // libraries in one map and removed from the copies.
    Pattern macroDef = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    for (Lib l : withRes) {
      Path dst = libsRoot.resolve(l.dir.getFileName());
      copyTree(l.res, dst);
      for (Path f : listFiles(dst)) {
        if (!f.toString().endsWith(".xml")) continue;
        String s = Files.readString(f), o = s;
        // Rewrites in values folders: macro definitions are removed, and an id element becomes an
        // id item. The format attribute is dropped from redeclared android: attrs, in either
        // attribute order. A dimen ending in % becomes a fraction item, so <dimen
        // name="x">50%</dimen> turns into <item type="dimen" format="fraction"
        // name="x">50%</item>.
        if (f.getParent().getFileName().toString().startsWith("values")) {
          Matcher m = macroDef.matcher(s);
          while (m.find()) macros.put(m.group(1), m.group(2).trim());
          s = macroDef.matcher(s).replaceAll("");
          s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
          s = s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
          s = s.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
          s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        }
        if (f.getParent().getFileName().toString().startsWith("layout")) {
          // Turns every @id/ reference in a layout into @+id/, so a referenced id is created even
          // when no values file declares it.
          s = s.replace("\"@id/", "\"@+id/");
        }
        // A file is written back only when something changed.
        if (!s.equals(o)) Files.writeString(f, s);
      }
    }
    // expand macros (they may refer to one another), then move inline <aapt:attr> drawables to files of their own
    for (int round = 0; round < 5; round++)
      for (Map.Entry<String, String> e : macros.entrySet())
        if (e.getValue().startsWith("@macro/")) e.setValue(macros.getOrDefault(e.getValue().substring(7), e.getValue()));
    // Each @macro/name reference is replaced by its pooled value after the five resolution rounds
    // above, which follow chains of macros naming macros up to that depth. An unknown name is kept
    // as written, and quoteReplacement keeps any $ or \ in a value literal.
    Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    for (Path dst : out) {
      for (Path f : listFiles(dst)) {
        if (!f.toString().endsWith(".xml")) continue;
        String s = Files.readString(f), o = s;
        if (s.contains("@macro/")) {
          Matcher m = macroRef.matcher(s);
          StringBuilder sb = new StringBuilder();
          while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
          m.appendTail(sb);
          s = sb.toString();
        }
        if (!s.equals(o)) Files.writeString(f, s);
        // Inline aapt:attr blocks are split out after macro expansion, working on the file as just
        // written.
        if (s.contains("aapt:attr")) extractInlineAttrs(f);
      }
    }
    // Created here in case no library has res, so the stamp can still be written.
    Files.createDirectories(libsRoot);
    Files.writeString(stamp, stampText);
    return out;
  }

  static final String AAPT_NS = "http://schemas.android.com/aapt";
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

  /** <aapt:attr name="android:drawable"><vector .../></aapt:attr> -> android:drawable="@drawable/<file>__N" */
  static void extractInlineAttrs(Path f) throws Exception {
    // Namespace awareness lets aapt:attr be found by its namespace URI and gives elements a local
    // name.
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    Document doc = dbf.newDocumentBuilder().parse(f.toFile());
    // Example: res/drawable-v21/ic.xml gives name ic and q "-v21", so its pieces go to
    // drawable-v21/ic__0.xml, animator-v21/ic__1.xml and so on; an unqualified folder gives an
    // empty q.
    String name = f.getFileName().toString().replaceAll("\\.xml$", "");
    Path resDir = f.getParent().getParent();
    String qual = f.getParent().getFileName().toString();
    String q = qual.contains("-") ? qual.substring(qual.indexOf('-')) : "";
    int[] n = {0};
    boolean changed = true;
    // Each pass replaces one attr and then fetches the list again, because the NodeList is live
    // and removing a node shifts it. The walk goes backward and skips any attr that still contains
    // another, so nested ones are handled first.
    while (changed) {
      changed = false;
      NodeList list = doc.getElementsByTagNameNS(AAPT_NS, "attr");
      if (list.getLength() == 0) break;
      // innermost first
      for (int i = list.getLength() - 1; i >= 0; i--) {
        Element at = (Element) list.item(i);
        if (at.getElementsByTagNameNS(AAPT_NS, "attr").getLength() > 0) continue;
        Element child = null;
        // The first element child is the inline resource; an aapt:attr without one leaves child
        // null, and the calls below then throw.
        for (Node c = at.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) { child = (Element) c; break; }
        Element parent = (Element) at.getParentNode();
        String attrName = at.getAttribute("name");
        String sub = name + "__" + (n[0]++);
        String tag = child.getLocalName();
        // The folder type comes from the attribute name first, then from the child's tag, with
        // drawable as the fallback.
        String type = attrName.endsWith(":animation") ? "animator" : attrName.endsWith(":interpolator") ? "interpolator"
            : tag.equals("objectAnimator") || tag.equals("animator") ? "animator" : "drawable";
        Document nd = dbf.newDocumentBuilder().newDocument();
        Element copy = (Element) nd.importNode(child, true);
        nd.appendChild(copy);
        // Declares the android, aapt and app prefixes on the new root, so copied attributes that
        // use those prefixes still resolve in the standalone file.
        copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID_NS);
        copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:aapt", AAPT_NS);
        copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:app", "http://schemas.android.com/apk/res-auto");
        Path dir = resDir.resolve(type + q);
        Files.createDirectories(dir);
        writeXml(nd, dir.resolve(sub + ".xml"));
        // android: attributes are set in the android namespace; any other name is set literally.
        if (attrName.startsWith("android:")) parent.setAttributeNS(ANDROID_NS, attrName, "@" + type + "/" + sub);
        else parent.setAttribute(attrName, "@" + type + "/" + sub);
        parent.removeChild(at);
        changed = true;
        break;
      }
    }
    // The source file is rewritten once, after all its blocks have been moved out.
    writeXml(doc, f);
    // the new files may themselves hold inline attrs
    for (int i = 0; i < n[0]; i++) {
      for (String t : new String[] {"drawable", "animator", "interpolator"}) {
        Path p = resDir.resolve(t + q).resolve(name + "__" + i + ".xml");
        if (Files.exists(p) && Files.readString(p).contains("aapt:attr")) extractInlineAttrs(p);
      }
    }
  }

  /**
   * Serializes with an identity transform in UTF-8, with no indentation set, overwriting p.
   */
  static void writeXml(Document d, Path p) throws Exception {
    var t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    try (OutputStream o = Files.newOutputStream(p)) { t.transform(new DOMSource(d), new StreamResult(o)); }
  }

  // ---------------------------------------------------------------------------------------------------------------
  // 3. aapt 1

  /** The app's res/ plus one pinned entry for each type that only the libraries bring (aapt 1 wants attr first). */
  static Path stageAppRes(Path appRes, List<Path> libs) throws Exception {
    // The app's res/ is copied afresh each time, so the added public file never reaches
    // src/main/res.
    Path staged = work.resolve("app-res");
    deleteTree(staged);
    copyTree(appRes, staged);
    Set<String> appTypes = new HashSet<>();
    int maxType = 0;
    // Reads the type ids the app pins; for example, type="string" with id="0x7f0c0001" records
    // string and 0x0c. public.xml must exist.
    Matcher pm = Pattern.compile("<public\\s+type=\"([a-z]+)\"[^>]*id=\"0x7f([0-9a-f]{2})").matcher(
        Files.readString(appRes.resolve("values/public.xml")));
    while (pm.find()) { appTypes.add(pm.group(1)); maxType = Math.max(maxType, Integer.parseInt(pm.group(2), 16)); }
    // types the libraries' res/ define
    Set<String> libTypes = new TreeSet<>();
    // array, string-array and integer-array all count as the type array.
    Pattern tag = Pattern.compile("<(bool|color|dimen|drawable|integer|plurals|string|style|attr|fraction|array|string-array|integer-array)\\s");
    Pattern itemType = Pattern.compile("<item\\s[^>]*type=\"([a-z]+)\"");
    for (Path lib : libs) {
      try (Stream<Path> s = Files.list(lib)) {
        for (Path d : s.collect(Collectors.toList())) {
          // Folder name without its qualifiers, so drawable-v21 gives drawable; folders other than
          // values name their type directly.
          String t = d.getFileName().toString().replaceAll("-.*", "");
          if (!t.equals("values")) { libTypes.add(t); continue; }
          for (Path f : listFiles(d)) {
            String x = Files.readString(f);
            Matcher m = tag.matcher(x);
            while (m.find()) libTypes.add(m.group(1).endsWith("array") ? "array" : m.group(1));
            m = itemType.matcher(x);
            while (m.find()) libTypes.add(m.group(1));
          }
        }
      }
    }
    libTypes.removeAll(appTypes);
    // a type is pinned only by a resource that really exists in some res/ (R.txt may name resources no res/ ships)
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    // Pinned types take ids after the app's highest, never below 0x14, in alphabetical order. For
    // example, an app maximum of 0x0e with library-only types color and xml gives color 0x7f140000
    // and xml 0x7f150000.
    int next = Math.max(maxType + 1, 0x14);
    for (String type : libTypes) {
      String name = findDefined(libs, type);
      // Every library-only type must have a named resource, or the build stops here.
      if (name == null) throw new IOException("no resource of type " + type + " found to pin");
      sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>%n", type, name, next++));
    }
    sb.append("</resources>\n");
    Files.writeString(staged.resolve("values/public_library_types.xml"), sb.toString());
    return staged;
  }

  /**
   * Returns the name of one resource of the type, searching the libraries in -S order. A folder
   * named exactly after the type yields its alphabetically first file name without the extension.
   * Otherwise the first matching element or typed item in a values folder is used, and the result
   * is null when nothing matches. For array, the element pattern also accepts string-array and
   * integer-array, and any attributes before name must be lowercase.
   */
  static String findDefined(List<Path> libs, String type) throws IOException {
    String tags = type.equals("array") ? "array|string-array|integer-array" : type;
    Pattern item = Pattern.compile("<(?:" + tags + ")\\s+(?:[a-z]+=\"[^\"]*\"\\s+)*name=\"([^\"]+)\"|<item\\s+(?=[^>]*type=\"" + type + "\")[^>]*name=\"([^\"]+)\"");
    for (Path lib : libs) {
      Path dir = lib.resolve(type);
      if (Files.isDirectory(dir)) {
        try (Stream<Path> s = Files.list(dir)) {
          Optional<Path> f = s.sorted().findFirst();
          if (f.isPresent()) return f.get().getFileName().toString().replaceAll("\\..*$", "");
        }
      }
      for (Path f : listFiles(lib)) {
        if (!f.getParent().getFileName().toString().startsWith("values")) continue;
        Matcher m = item.matcher(Files.readString(f));
        if (m.find()) return m.group(1) != null ? m.group(1) : m.group(2);
      }
    }
    return null;
  }

  /**
   * Runs aapt package with the staged app res first and the libraries after it, in the given
   * order, auto-adding library-only resources as overlays. The binary comes from the aapt system
   * property, otherwise from PATH. The text symbols land in work/R.txt for writeLibraryRClasses.
   */
  static void runAapt(Path manifest, Path app, List<Path> libs, Path android, Path apk) throws Exception {
    List<String> cmd = new ArrayList<>(List.of(System.getProperty("aapt", "aapt"), "package", "-f",
        "--auto-add-overlay", "--no-version-vectors", "--no-crunch",
        "-M", manifest.toString(), "-I", android.toString(), "-F", apk.toString(),
        "--output-text-symbols", work.toString(), "-J", work.resolve("aapt-r").toString(), "-S", app.toString()));
    Files.createDirectories(work.resolve("aapt-r")); // aapt writes the text symbols only beside an R.java; that R.java is not used
    for (Path l : libs) { cmd.add("-S"); cmd.add(l.toString()); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    Process p;
    try {
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new IOException("cannot run aapt (Debian: apt-get install aapt android-framework-res): " + e.getMessage(), e);
    }
    // Output is read to the end before waitFor, so aapt cannot stall on a full output pipe.
    String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    // Lines containing warning: and blank lines are hidden; everything else, errors included, is
    // printed.
    String shown = Arrays.stream(log.split("\n")).filter(x -> !x.contains("warning:") && !x.isBlank())
        .collect(Collectors.joining("\n"));
    if (!shown.isEmpty()) System.out.println(shown);
    if (rc != 0) throw new IOException("aapt failed (" + rc + ")");
    deleteTree(work.resolve("aapt-r")); // the app's R is the committed R.java
  }

  // ---------------------------------------------------------------------------------------------------------------
  // 4. The libraries' R classes, from each AAR's R.txt with the table's ids.

  static void writeLibraryRClasses(Path rDir) throws IOException {
    // Parses aapt's R.txt lines such as "int drawable ic_x 0x7f140003" into the key "drawable
    // ic_x". The split limit of 4 keeps a styleable array value such as "{ 0x7f010000, 0x7f010001
    // }" whole.
    Map<String, String> ids = new HashMap<>(); // "type name" -> value
    for (String line : Files.readAllLines(work.resolve("R.txt"))) {
      String[] p = line.split(" ", 4);
      if (p.length == 4) ids.put(p[1] + " " + p[2], p[3]);
    }
    // The whole generated dir is replaced, so a package whose library is gone keeps no old R.java.
    deleteTree(rDir);
    Map<String, TreeMap<String, TreeMap<String, String>>> byPkg = new TreeMap<>();
    for (Lib l : LIBS) {
      // Libraries that share a package merge into one R, and a later one overwrites equal names;
      // the TreeMaps keep classes and fields sorted, so the output is stable.
      if (l.pkg.equals(APP_PACKAGE) || l.rtxt.isEmpty()) continue;
      TreeMap<String, TreeMap<String, String>> types = byPkg.computeIfAbsent(l.pkg, k -> new TreeMap<>());
      for (String line : l.rtxt) {
        String[] p = line.split(" ", 4);
        if (p.length < 4) continue;
        String v = ids.get(p[1] + " " + p[2]);
        // A symbol aapt did not assign, such as one a library's R.txt lists but no packaged res/
        // defines, gets 0 or an empty array.
        if (v == null) v = p[0].equals("int[]") ? "{ }" : "0";
        types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], p[0] + " " + v);
      }
    }
    for (Map.Entry<String, TreeMap<String, TreeMap<String, String>>> e : byPkg.entrySet()) {
      StringBuilder sb = new StringBuilder("/* Written by build-tools/ResBuild.java from the library's R.txt and the table's ids. */\n");
      sb.append("package ").append(e.getKey()).append(";\n\npublic final class R {\n");
      for (Map.Entry<String, TreeMap<String, String>> t : e.getValue().entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (Map.Entry<String, String> f : t.getValue().entrySet()) {
          // Splits the stored "type value" back apart; for example, int[] with "{ 0x7f010000 }"
          // for Foo gives public static int[] Foo = new int[] { 0x7f010000 };.
          String[] tv = f.getValue().split(" ", 2);
          sb.append("    public static ").append(tv[0]).append(' ').append(f.getKey()).append(" = ")
              .append(tv[0].equals("int[]") ? "new int[] " + tv[1] : tv[1]).append(";\n");
        }
        sb.append("  }\n");
      }
      sb.append("}\n");
      // The path follows the package, so a.b gives a/b/R.java under rDir.
      Path out = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.toString());
    }
  }

  // ---------------------------------------------------------------------------------------------------------------

  static boolean hasFiles(Path d) {
    // Searches recursively; a missing dir or a failed walk counts as having no files.
    if (!Files.isDirectory(d)) return false;
    try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); } catch (IOException e) { return false; }
  }

  /**
   * Recursive and sorted, so callers see files in a fixed order whatever order the file system
   * lists them in; a missing dir gives an empty list.
   */
  static List<Path> listFiles(Path d) throws IOException {
    if (!Files.isDirectory(d)) return List.of();
    try (Stream<Path> s = Files.walk(d)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
  }

  static void copyTree(Path src, Path dst) throws IOException {
    for (Path f : listFiles(src)) {
      Path t = dst.resolve(src.relativize(f).toString());
      Files.createDirectories(t.getParent());
      // An existing target is overwritten.
      Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse order puts children before their parents, so each directory is empty by the time
      // it is deleted.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
