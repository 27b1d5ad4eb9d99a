#!/usr/bin/env python3
"""Dev-time helper (NOT used by the build).
Maven cannot collect AndroidX trees itself: AndroidX POMs pin hard ranges like
[2.6.1] that clash across libraries, and some POMs (material 1.12.0, core,
fragment...) list AAR dependencies without <type>aar</type>, so Maven asks for
a non-existent .jar.  This script walks the POMs itself (Gradle-like: highest
version wins, ranges [x] read as x), follows only AAR nodes, and prints a flat
<dependency> list: every AAR with <type>aar</type> and a wildcard exclusion,
plain jars left transitive.
Usage: python3 tools/flatten-deps.py tools/seeds.txt > flat.xml
seeds.txt: "group:artifact:version" lines; seed versions always win."""
import os, re, subprocess, sys
import xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"

def vkey(v):
    return [(1, int(p), "") if p.isdigit() else (0, 0, p) for p in re.split(r"[.\-]", v)]

def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")

def load(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                        "-Dtransitive=false"], check=True)
    root = ET.parse(p).getroot()
    pk = root.findtext(f"{NS}packaging") or "jar"
    deps = []
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        sc = d.findtext(f"{NS}scope") or "compile"
        if sc not in ("compile", "runtime") or (d.findtext(f"{NS}optional") or "") == "true":
            continue
        dv = (d.findtext(f"{NS}version") or "").strip("[]() ").split(",")[0]
        if dv:
            deps.append((d.findtext(f"{NS}groupId"), d.findtext(f"{NS}artifactId"), dv))
    return pk, deps

seeds = {}
for line in open(sys.argv[1]):
    line = line.strip()
    if line and not line.startswith("#"):
        g, a, v = line.split(":")[:3]
        seeds[(g, a)] = v

chosen = dict(seeds)          # (g,a) -> version
kind = {}
done = set()
while True:
    todo = [(k, v) for k, v in chosen.items() if (k, v) not in done]
    if not todo:
        break
    for (g, a), v in todo:
        done.add(((g, a), v))
        try:
            pk, deps = load(g, a, v)
        except subprocess.CalledProcessError:
            print(f"not served, left out: {g}:{a}:{v}", file=sys.stderr)
            continue
        kind[(g, a)] = pk
        if pk != "aar" and (g, a) not in seeds:
            continue            # plain jars: Maven resolves their own transitive jars
        for dg, da, dv in deps:
            if (dg, da) in seeds:
                continue
            if (dg, da) not in chosen or vkey(dv) > vkey(chosen[(dg, da)]):
                chosen[(dg, da)] = dv

for (g, a), v in sorted(chosen.items()):
    if (g, a) not in kind:
        continue
    pk = kind[(g, a)]
    if pk == "aar":
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
              f"<type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
              f"</exclusion></exclusions></dependency>")
    elif pk == "jar" or pk == "bundle":
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>")
