#!/usr/bin/env bash
# Runs the embeddable Kotlin compiler (the one kotlin-android-extensions is built for) and copies its
# output into the Maven output dir. Kotlin 1.7 cannot read nested classes from a class-path dir that is
# also its -d dir, and target/classes holds the unpacked AAR classes, hence the separate dir.
# Usage: kotlinc.sh KOTLINC_JAR_DIR OUT_DIR CLASSPATH [kotlinc args...] SOURCES...
set -euo pipefail
jars=$1; out=$2; cp=$3; shift 3
# stubs/ holds one folder per library; kotlinc finds Java classes only under their package path,
# so each of those folders is passed as a source root of its own.
args=(); for a in "$@"; do
  if [ "${a##*/}" = stubs ] && [ -d "$a" ]; then for d in "$a"/*/; do args+=("${d%/}"); done; else args+=("$a"); fi
done; set -- "${args[@]}"
tmp=$out.kotlinc; rm -rf "$tmp"; mkdir -p "$tmp" "$out"
java -Xmx${KOTLINC_XMX:-4g} -cp "$jars/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn \
  -d "$tmp" -cp "$cp" "$@"
cp -r "$tmp"/. "$out"/
