#!/usr/bin/env python3
"""Finds the source files that do not compile yet and writes them as the compiler excludes of pom.xml.

Compiles src/main/java and stubs/ (without stubs/server) with javac again and again, each time leaving
out the files that had errors, until the rest compiles; a whole folder left out becomes one pattern.
Needs `mvn dependency:build-classpath -Dmdep.outputFile=target/cp.txt` and the generated R first.
"""
import os, re, subprocess, sys, collections

os.chdir(os.path.join(os.path.dirname(__file__), ".."))
roots = ["src/main/java", "stubs", "target/generated-sources/r"]
files = []
for r in roots:
    for d, _, fs in os.walk(r):
        if d.startswith("stubs/server"):
            continue
        files += [os.path.join(d, f) for f in fs if f.endswith(".java")]
cp = "target/classes:" + open("target/cp.txt").read().strip()
left = set()
while True:
    rest = [f for f in files if f not in left]
    open("target/srcs.txt", "w").write("\n".join(rest))
    p = subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000", "-source", "8", "-target", "8",
                        "-proc:none", "-d", "target/left-out-classes", "-cp", cp, "@target/srcs.txt"],
                       capture_output=True, text=True)
    bad = set(m for m in re.findall(r"^(\S+\.java):\d+: error", p.stderr, re.M))
    if not bad:
        if p.returncode != 0:
            sys.exit(p.stderr[-3000:])
        break
    left |= bad
    print(len(left), "left out", file=sys.stderr)

def rel(f):
    for r in roots:
        if f.startswith(r + "/"):
            return f[len(r) + 1:]
by_dir = collections.defaultdict(list)  # a folder's files in every root together
for f in files:
    by_dir[os.path.dirname(rel(f))].append(f)
pats = []
for d, fs in sorted(by_dir.items()):
    out = [f for f in fs if f in left]
    if out and len(out) == len(fs):
        pats.append(d + "/*.java")
    else:
        pats += sorted(rel(f) for f in out)
pom = open("pom.xml").read()
body = "".join("            <exclude>%s</exclude>\n" % p for p in ["server/**"] + pats)
pom = re.sub(r"(<!-- left-out:start -->\n).*?(\s*<!-- left-out:end -->)", lambda m: m.group(1) + body.rstrip("\n") + m.group(2), pom, flags=re.S)
open("pom.xml", "w").write(pom)
print("%d of %d files left out, %d patterns" % (len(left), len(files), len(pats)))
