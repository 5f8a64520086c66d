#!/usr/bin/env bash
# Android glue for a plain Maven build (run by exec-maven-plugin in generate-sources).
#  1. puts every unpacked AAR's classes.jar (+ libs/*.jar) on the class path by unzipping it into
#     target/classes (main-scope AARs) or target/test-classes (test-scope AARs),
#  2. links app res + all library res with Debian's aapt against framework-res.apk (API 29):
#     R.java for the app package, the extra packages and every library package, and a resource APK,
#  3. writes BuildConfig.java and com/android/tools/test_config.properties for Robolectric.
# Usage: android-res.sh BASEDIR BUILD_DIR APP_PACKAGE [EXTRA_R_PACKAGES(colon-separated)]
set -euo pipefail
BASEDIR=$1; OUT=$2; APP_PACKAGE=$3; EXTRA=${4:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAR=$OUT/aar                      # AARs unpacked here, one folder per scope/artifact
GEN=$OUT/generated-sources/android
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Make one library's aapt2-era res digestible for aapt (v1) linking against framework-res.apk (API 29)
patch_res() {
  local r=$1 f
  # qualifiers -v31 and up need framework attrs/colors that API 29 lacks (@android:color/system_*, ...)
  find "$r" -mindepth 1 -maxdepth 1 -type d -regex '.*-v3[0-9]$' -exec rm -rf {} +
  # <macro> (aapt2 only): expand @macro/NAME references, then drop the definitions
  local sedf; sedf=$(mktemp)
  cat "$r"/values*/*.xml 2>/dev/null | sed -n 's#^ *<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([^A-Za-z0-9_]\\)|\2\\1|g#p' > "$sedf" || true
  if [ -s "$sedf" ]; then
    for f in $(grep -rl '@macro/' "$r" || true); do sed -i -f "$sedf" -f "$sedf" "$f"; done
    for f in $(grep -rl '<macro ' "$r" || true); do sed -i '/^ *<macro name=/d' "$f"; done
  fi
  rm -f "$sedf"
  # aapt (v1) wants an id declared (@+id) before a layout refers to it (@id); aapt2 does not
  for f in $(grep -rl '"@id/' "$r" --include='*.xml' --exclude-dir='values*' || true); do sed -i 's#"@id/#"@+id/#g' "$f"; done
  # android:lStar (API 31) is unknown to framework-res: a private attr keeps R.styleable.*_android_lStar for core
  for f in $(grep -rlE '<id name=|android:lStar|<attr format="[^"]*" name="android:|%</dimen>' "$r" || true); do
    sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' -e 's#\s+android:lStar="[^"]*"##g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' "$f"
  done
}

# 0. unpack the AARs that maven-dependency-plugin copy-dependencies put in target/aars/<scope>/
for f in "$OUT"/aars/*/*.aar; do
  [ -f "$f" ] || continue
  d=$AAR/$(basename "$(dirname "$f")")/$(basename "$f" .aar)
  if [ -d "$d" ] && [ "$d" -nt "$f" ]; then continue; fi
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  if [ -d "$d/res" ]; then patch_res "$d/res"; fi
  touch "$d"
done

# 1. AAR classes onto the class path
mkdir -p "$OUT/classes" "$OUT/test-classes"
for scopedir in "$AAR"/*/; do
  [ -d "$scopedir" ] || continue
  case "$(basename "$scopedir")" in test) dest=$OUT/test-classes ;; *) dest=$OUT/classes ;; esac
  for lib in "$scopedir"*/; do
    for j in "$lib"classes.jar "$lib"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi
    done
  done
done

# 2. resources: app res first (wins), then every main-scope library res as overlay
args=(); pkgs=()
for lib in "$AAR"/compile/*/ "$AAR"/runtime/*/; do
  [ -d "$lib" ] || continue
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
    args+=(-S "$lib/res")
  fi
  if [ -f "$lib/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ]; then pkgs+=("$p"); fi
  fi
done
if [ -n "$EXTRA" ]; then IFS=: read -ra ex <<<"$EXTRA"; pkgs+=("${ex[@]}"); fi
rm -rf "$GEN"; mkdir -p "$GEN"
assets=(); if [ -d "$BASEDIR/src/main/assets" ]; then assets=(-A "$BASEDIR/src/main/assets"); fi
# aapt (v1) knows no navigation/ folder: the app's res is linked from a copy where the graphs stand in xml/,
# and R.navigation (2b) names them
appres=$BASEDIR/src/main/res
if [ -d "$appres/navigation" ]; then
  rm -rf "$OUT/app-res"; cp -r "$appres" "$OUT/app-res"; appres=$OUT/app-res
  mkdir -p "$appres/xml"; mv "$appres"/navigation/*.xml "$appres/xml/"; rmdir "$appres/navigation"
fi
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$appres" "${args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_"

# 2b. one real R (the app's, holding every merged resource); each library/extra package gets an R whose
#     nested classes extend the app's, so R.id.x etc. resolve (static fields are inherited) at no cost
appR=$GEN/${APP_PACKAGE//.//}/R.java
sed -i 's/public static final class /public static class /' "$appR"
if [ -d "$BASEDIR/src/main/res/navigation" ]; then
  { echo "    public static class navigation {"
    for f in "$BASEDIR"/src/main/res/navigation/*.xml; do n=$(basename "$f" .xml); echo "        public static final int $n = xml.$n;"; done
    echo "    }"; echo "}"; } > "$OUT/navigation-r.txt"
  sed -i '$ d' "$appR"; cat "$OUT/navigation-r.txt" >> "$appR"
fi
kinds=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$appR")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $APP_PACKAGE.R.$k {}"; done
    echo "}"; } > "$GEN/${p//.//}/R.java"
done

# 3a. BuildConfig (AGP would generate it); FLAVOR and BRAND as the library BuildConfig in the sources names flavor and client
bc=$GEN/${APP_PACKAGE//.//}/BuildConfig.java
mkdir -p "$(dirname "$bc")"
cat > "$bc" <<EOF
package $APP_PACKAGE;
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$APP_PACKAGE";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String FLAVOR = "samplebrandLive";
  public static final String BRAND = "samplebrand_android";
}
EOF

# 3b. Robolectric build-system API (read by RobolectricTestRunner from the test class path)
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-res: linked app res + $((${#args[@]} / 2)) library res dirs; R for $APP_PACKAGE + ${#pkgs[@]} more packages"
