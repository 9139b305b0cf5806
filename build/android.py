#!/usr/bin/env python3
"""Build step for Android pieces that Maven doesn't know.

Run by Maven at generate-sources (see pom.xml). It
1. unpacks each AAR that Maven copied to target/aar and puts its classes.jar (and libs/*.jar) into target/classes, so that javac,
   kotlinc and the tests see them;
2. copies each AAR's res/ with the mends that Debian's aapt needs;
3. runs aapt over src/main/res and those copies into R.java for the app and every AAR package,
   and into the resource package that Robolectric reads;
4. writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, "target")
aar_dir = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")
res_copy = os.path.join(target, "aar-res")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
framework = "/usr/share/android-framework-res/framework-res.apk"


def unpack_classes(aar):
    for jar in [os.path.join(aar, "classes.jar")] + glob.glob(os.path.join(aar, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    if name.endswith(".class") and not name.startswith("META-INF/"):
                        z.extract(name, classes)


def mend_values(text):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)

    def styleable(m):
        seen = set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            if name.startswith("android:"):
                return re.sub(r'\s+format="[^"]*"', "", a.group(0))
            return a.group(0)

        return re.sub(r"<attr\b[^>]*?/>|<attr\b[^>]*?>[\s\S]*?</attr>", attr, m.group(0))

    return re.sub(r"<declare-styleable[\s\S]*?</declare-styleable>", styleable, text)


def copy_res(aar, name):
    src = os.path.join(aar, "res")
    if not os.path.isdir(src):
        return None
    dst = os.path.join(res_copy, name)
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    for path in glob.glob(os.path.join(dst, "*", "*.xml")):
        folder = os.path.basename(os.path.dirname(path))
        with open(path, encoding="utf-8") as f:
            text = f.read()
        if folder.startswith("values"):
            text = mend_values(text)
        elif folder.startswith("layout"):
            text = text.replace('"@id/', '"@+id/')
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)
    return dst


def main():
    os.makedirs(classes, exist_ok=True)
    packages, res_dirs = [], []
    for file in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        name = os.path.basename(file)[:-4]
        aar = os.path.join(target, "aar-unpacked", name)
        shutil.rmtree(aar, ignore_errors=True)
        with zipfile.ZipFile(file) as z:
            z.extractall(aar)
        unpack_classes(aar)
        with open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = copy_res(aar, name)
        if res:
            res_dirs.append(res)
            if package not in packages:
                packages.append(package)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
               "-S", os.path.join(base, "src", "main", "res")]
    for res in res_dirs:
        command += ["-S", res]
    command += ["-I", framework, "-J", gen, "-F", apk, "--extra-packages", ":".join(packages)]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    result = subprocess.run(command)
    if result.returncode != 0:
        sys.exit(result.returncode)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=com.ydl.world88\n")


if __name__ == "__main__":
    main()
