#!/usr/bin/env python3
"""`mvn -Pwhole compile`: compiles every Java source of src/main/java and stubs/ at once, writes
javac's errors to target/whole-errors.txt and prints, for each top folder of the app
(view/dashboard/<part> counted apart), how many files have errors. Never fails the build.
The decompiled library pieces that the README names as left out are not compiled (listed at the
end). Argument: the compile class path."""
import collections, glob, os, re, subprocess, sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, "target")
app = "src/main/java/com/zaldeto/arccustomerapp/"
roots = ["src/main/java", "target/generated-sources/r", "stubs"]
left_out = ["src/main/java/%s.java" % name for name in (
    "android/support/v4/media/i", "android/support/v4/media/k", "android/support/v4/media/l",
    "androidx/profileinstaller/d", "androidx/profileinstaller/f", "androidx/profileinstaller/j",
    "com/android/installreferrer/api/a", "com/budiyev/android/codescanner/b",
    "com/budiyev/android/codescanner/c", "com/google/android/exoplayer2/source/hls/t",
    "com/google/firestore/v1/l0", "com/google/firestore/v1/l1", "com/google/firestore/v1/m",
    "com/google/firestore/v1/m0")]
os.chdir(base)
sources = sorted(set(p for r in roots for p in glob.glob(r + "/**/*.java", recursive=True)) - set(left_out))
with open(os.path.join(target, "whole-sources.txt"), "w") as f:
    f.write("\n".join('"%s"' % s for s in sources))
out = os.path.join(target, "whole-classes")
os.makedirs(out, exist_ok=True)
result = subprocess.run(["javac", "-d", out, "-proc:none", "-nowarn", "-Xmaxerrs", "1000000",
                         "-encoding", "UTF-8", "-cp", sys.argv[1],
                         "@" + os.path.join(target, "whole-sources.txt")],
                        capture_output=True, text=True)
with open(os.path.join(target, "whole-errors.txt"), "w") as f:
    f.write(result.stderr)
files = set(re.findall(r"^(\S+\.java):\d+: error:", result.stderr, re.M))
errors = len(re.findall(r"^\S+\.java:\d+: error:", result.stderr, re.M))


def part(path):
    if path.startswith(app):
        rest = path[len(app):].split("/")
        if rest[0] == "view" and len(rest) > 3 and rest[1] == "dashboard":
            return "view/dashboard/" + rest[2]
        if rest[0] == "view" and len(rest) > 2:
            return "view/" + rest[1]
        return rest[0] if len(rest) > 1 else "(app root)"
    if path.startswith("stubs/"):
        return "stubs/" + path.split("/")[1]
    if path.startswith("target/"):
        return "(generated R)"
    return "(outside the app) " + "/".join(path.split("/")[3:5])


total, bad = collections.Counter(part(s) for s in sources), collections.Counter(part(s) for s in files)
print("%-45s %8s %8s" % ("folder", "files", "w/errors"))
for name in sorted(total):
    print("%-45s %8d %8d" % (name, total[name], bad[name]))
print("%-45s %8d %8d   (%d errors; target/whole-errors.txt)" % ("total", len(sources), len(files), errors))
print("left out (README, \"What is left out of the build\"): " + ", ".join(p[len("src/main/java/"):] for p in left_out))
