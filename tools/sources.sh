#!/usr/bin/env bash
# Copies src/main/java into the build's source folder, leaving out the files that build-excluded.txt names
# (paths relative to src/main/java; '#' starts a comment). Usage: sources.sh BASEDIR OUT_DIR
set -euo pipefail
BASEDIR=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASEDIR/src/main/java/." "$OUT/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$BASEDIR/build-excluded.txt" | (cd "$OUT" && xargs -r rm -f --)
