#!/usr/bin/env python3
"""Build step run by the pom (generate-sources), argument: the build directory.

1. Unzips each Android library (AAR) that Maven copied to <build>/aars (and the test-only ones in
   <build>/aars-test) and puts its classes.jar and libs/*.jar classes into <build>/classes
   (<build>/test-classes for the test-only ones), since Maven puts no AAR on a class path.
2. Runs Debian's aapt on src/main/res (first, so the app's own resources win) and every library's res/,
   writing R.java for com.torderex.sharedcode (and the same ids for com.torderex.viceforandroid),
   R.txt and <build>/resources.ap_ for Robolectric.
3. Writes a small R.java per library package from the library's R.txt, with the app's ids.
"""
import os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = "com.torderex.sharedcode"
EXTRA_PACKAGES = ["com.torderex.viceforandroid"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

build = os.path.abspath(sys.argv[1])
root = os.getcwd()


def unzip_classes(jar_bytes_or_path, dest):
    with zipfile.ZipFile(jar_bytes_or_path) as z:
        for name in z.namelist():
            if name.endswith("/") or name == "META-INF/MANIFEST.MF" or re.match(r"META-INF/[^/]+\.(SF|RSA|DSA)$", name):
                continue
            target = os.path.join(dest, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as f:
                f.write(z.read(name))


def explode(aar, dest_classes):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(build, "aar", name)
    stamp = os.path.join(out, ".done")
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        open(stamp, "w").close()
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            unzip_classes(jar, dest_classes)
    return out


def aars(folder):
    d = os.path.join(build, folder)
    return sorted(os.path.join(d, f) for f in os.listdir(d) if f.endswith(".aar")) if os.path.isdir(d) else []


# Class files of earlier builds would hide sources that no longer compile: start from the libraries alone.
for stale in ("classes", "test-classes", "kotlin-classes", "kotlin-test-classes"):
    shutil.rmtree(os.path.join(build, stale), ignore_errors=True)
libs = [explode(a, os.path.join(build, "classes")) for a in aars("aars")]
main_names = {os.path.basename(a) for a in aars("aars")}
for a in aars("aars-test"):
    if os.path.basename(a) not in main_names:
        explode(a, os.path.join(build, "test-classes"))

# Debian's aapt (v0.2) predates some constructs of newer library resources: rewrite a copy of them.
FIXES = [
    (re.compile(r'<macro\b[^>]*>.*?</macro>', re.S), ''),
    (re.compile(r'<id name="([^"]+)"\s*/>'), r'<item type="id" name="\1"/>'),
    (re.compile(r'(<attr name="android:[^"]+")\s+format="[^"]*"'), r'\1'),
    (re.compile(r'<attr format="[^"]*" (name="android:[^"]+")'), r'<attr \1'),
    (re.compile(r'<string (name="[^"]+")>([^<]*%[^<]*)</string>'), r'<string \1 formatted="false">\2</string>'),
    (re.compile(r'<dimen name="([^"]+)">(\d+)%</dimen>'), r'<item name="\1" type="dimen" format="fraction">\2%</item>'),
    (re.compile(r'\s+android:lStar="[^"]*"'), ''),
    (re.compile(r'<item name="android:lStar">[^<]*</item>'), ''),
    (re.compile(r'<attr name="android:lStar"\s*/>'), ''),
    (re.compile(r'"@id/'), '"@+id/'),
]


def fixed_res(lib):
    src = os.path.join(lib, "res")
    if not os.path.isdir(src):
        return None
    dst = os.path.join(build, "aar-res", os.path.basename(lib))
    if os.path.isdir(dst):
        return dst
    shutil.copytree(src, dst)
    for dirpath, _, files in os.walk(dst):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(dirpath, f)
            text = open(p, encoding="utf-8").read()
            new = text
            for rx, rep in FIXES:
                new = rx.sub(rep, new)
            if new != text:
                open(p, "w", encoding="utf-8").write(new)
    return dst


res_dirs = [d for d in (fixed_res(l) for l in libs) if d]
gen = os.path.join(build, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
symbols = os.path.join(build, "r-txt")
os.makedirs(symbols, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(root, "src/main/AndroidManifest.xml"),
       "-I", FRAMEWORK, "-J", gen, "--output-text-symbols", symbols,
       "--custom-package", APP_PACKAGE, "--extra-packages", ":".join(EXTRA_PACKAGES),
       "-F", os.path.join(build, "resources.ap_")]
if os.path.isdir(os.path.join(root, "src/main/res")):
    cmd += ["-S", os.path.join(root, "src/main/res")]
for d in res_dirs:
    cmd += ["-S", d]
if os.path.isdir(os.path.join(root, "src/main/assets")):
    cmd += ["-A", os.path.join(root, "src/main/assets")]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit("aapt failed")

# R.txt of the app: "int[] styleable Name { 0x.., .. }" / "int id name 0x7f..".
app = {}
for line in open(os.path.join(symbols, "R.txt")):
    parts = line.split(" ", 3)
    if len(parts) == 4:
        app[(parts[1], parts[2])] = (parts[0], parts[3].strip())


def manifest_package(lib):
    m = os.path.join(lib, "AndroidManifest.xml")
    if os.path.exists(m):
        found = re.search(r'package="([^"]+)"', open(m, encoding="utf-8", errors="replace").read())
        if found:
            return found.group(1)
    return None


done = {APP_PACKAGE, *EXTRA_PACKAGES}
for lib in libs:
    pkg = manifest_package(lib)
    rtxt = os.path.join(lib, "R.txt")
    if not pkg or pkg in done or not os.path.exists(rtxt):
        continue
    done.add(pkg)
    types = {}
    for line in open(rtxt):
        parts = line.split(" ", 3)
        if len(parts) == 4 and parts[2].endswith("_android_lStar") and (parts[1], parts[2]) not in app:
            # The lStar attribute that this aapt strips: point it at the library's own lStar attribute,
            # which the library code reads next anyway.
            kind, value = app.get((parts[1], parts[2][:-len("_android_lStar")] + "_lStar"), ("int", None))
            if value is not None:
                types.setdefault(parts[1], []).append(f"    public static final {kind} {parts[2]} = {value};")
            continue
        if len(parts) == 4 and (parts[1], parts[2]) in app:
            kind, value = app[(parts[1], parts[2])]
            types.setdefault(parts[1], []).append(
                f"    public static final {kind} {parts[2]} = {value.replace('{', '{ ').replace('}', ' }')};")
    body = "".join(f"  public static final class {t} {{\n" + "\n".join(v) + "\n  }\n" for t, v in types.items())
    out = os.path.join(gen, *pkg.split("."))
    os.makedirs(out, exist_ok=True)
    open(os.path.join(out, "R.java"), "w").write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")


# The parcelize compiler plugin is published for the shaded (embeddable) compiler, while kotlin-maven-plugin
# runs the plain one: point its class references at the plain compiler's package names.
def relocate_class(data, old=b"org/jetbrains/kotlin/com/intellij/", new=b"com/intellij/"):
    import struct
    out = bytearray(data[:10])
    count = struct.unpack(">H", data[8:10])[0]
    i, n = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length].replace(old, new).replace(old.replace(b"/", b"."), new.replace(b"/", b"."))
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            i += 3 + length
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        n += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


plugin = os.path.join(build, "kplugins", "parcelize.jar")
relocated = os.path.join(build, "kplugins", "parcelize-plain.jar")
if os.path.exists(plugin) and not os.path.exists(relocated):
    with zipfile.ZipFile(plugin) as zin, zipfile.ZipFile(relocated, "w", zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item.filename)
            if item.filename.endswith(".class"):
                data = relocate_class(data)
            zout.writestr(item, data)

# The copied AARs are used up: the next build copies the current dependency set afresh, so a library
# dropped from the pom does not linger in the class path.
for used in ("aars", "aars-test"):
    shutil.rmtree(os.path.join(build, used), ignore_errors=True)
