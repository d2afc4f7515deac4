#!/usr/bin/env bash
# Turns the AARs copied by maven-dependency-plugin into (1) classes on the class path and
# (2) one aapt run over app + library resources -> R.java sources, a resources apk and
# Robolectric's com/android/tools/test_config.properties.
# It also stages src/main/java into <build dir>/staged-src, leaving out the paths of the exclusion file.
# usage: aapt-build.sh <project basedir> <build dir> <app package> [exclusion file]
set -euo pipefail
BASE=$(cd "$1" && pwd); T=$2; APP_PKG=$3; EXCL=${4:-}

# staged sources: every first-commit file (src/main/java/...) and stand-in (stubs/java/...) but those whose
# path starts with a line of the exclusion file; both land in one source root
STAGE=$T/staged-src; rm -rf "$STAGE"; mkdir -p "$STAGE"
(cd "$BASE" && find src/main/java stubs/java -type f \( -name '*.kt' -o -name '*.java' \) 2>/dev/null | sort) > "$T/all-sources.txt"
if [ -n "$EXCL" ] && [ -f "$EXCL" ]; then
  grep -vE '^\s*(#|$)' "$EXCL" | sed 's/\s*$//' > "$T/excluded-prefixes.txt" || true
else : > "$T/excluded-prefixes.txt"; fi
# a line "!prefix" keeps that prefix in, even inside an excluded folder
awk 'NR==FNR { if (substr($0,1,1)=="!") keep[k++]=substr($0,2); else pre[n++]=$0; next }
     { for (i=0;i<k;i++) if (index($0, keep[i])==1) { print; next }
       for (i=0;i<n;i++) if (index($0, pre[i])==1) next; print }' \
  <(cat "$T/excluded-prefixes.txt"; echo "//") "$T/all-sources.txt" > "$T/staged-sources.txt"
for root in src/main/java stubs/java; do
  grep "^$root/" "$T/staged-sources.txt" | sed "s#^$root/##" > "$T/staged-part.txt" || true
  [ -s "$T/staged-part.txt" ] && (cd "$BASE/$root" && tar cf - -T "$T/staged-part.txt") | (cd "$STAGE" && tar xf -)
done
echo "staged $(wc -l < "$T/staged-sources.txt") of $(wc -l < "$T/all-sources.txt") sources"
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
EXP=$T/aar-exploded GEN=$T/generated-sources/aapt
rm -rf "$EXP" "$GEN"; mkdir -p "$EXP" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

unjar() { # jar destdir (unzip warns about -x patterns that match nothing: silenced)
  unzip -qq -o "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*/module-info.class' 2>&1 | grep -v 'excluded filename not matched' || true
}
resdirs=(); pkgs=()
for aar in "$T"/aar/main/*.aar; do
  n=$(basename "$aar" .aar); d=$EXP/$n
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resdirs+=("$d/res"); fi
  p=$(grep -oE '\bpackage="[^"]+"' "$d/AndroidManifest.xml" | head -1 | sed -E 's/package="([^"]+)"/\1/')
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && pkgs+=("$p")
done
# test-scoped AARs (e.g. androidx.test:monitor from Robolectric): classes only, to test-classes
for aar in "$T"/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] && continue
  d=$EXP/test-$(basename "$aar" .aar); mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" "$T/test-classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$T/test-classes"; done
done

# aapt (v1) does not understand some aapt2-era value syntax found in newer AARs:
#  <id name="x"/>  -> <item type="id" name="x"/>;  format="..." on android: attrs in styleables.
if [ ${#resdirs[@]} -gt 0 ]; then
  find "${resdirs[@]}" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e \
    's#<id\s+name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#<attr\s+format="[^"]*"\s+name="(android:[^"]+)"#<attr name="$1"#g; s#<attr\s+name="(android:[^"]+)"\s+format="[^"]*"#<attr name="$1"#g'
fi
APP_RES=(); [ -d "$BASE/src/main/res" ] && APP_RES=("$BASE/src/main/res")
# aapt (v1) rejects @id/x unless x is declared before use; declare every id referenced anywhere.
IDS=$EXP/zz-ids/res/values; mkdir -p "$IDS"
{ echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "${APP_RES[@]}" "${resdirs[@]}" 2>/dev/null | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/aapt1_ids.xml"

sargs=(); for r in "${APP_RES[@]}" "${resdirs[@]}" "$EXP/zz-ids/res"; do sargs+=(-S "$r"); done
# the project's own library packages get their R from the same resources
extra=$(printf '%s\n' "${pkgs[@]}" com.galvolor.base cn.zallazo.admin | sort -u | paste -sd: -)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay ${AAPT_EXTRA_ARGS:-} \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${sargs[@]}" "${ASSETS[@]}" \
  -J "$GEN" --extra-packages "$extra" --output-text-symbols "$T" -F "$T/resources.ap_"

ASSET_DIR=$BASE/src/main/assets; [ -d "$ASSET_DIR" ] || { ASSET_DIR=$T/empty-assets; mkdir -p "$ASSET_DIR"; }
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$ASSET_DIR
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
P
echo "aapt-build: ${#resdirs[@]} library res dirs, $(echo "$extra" | tr ':' '\n' | wc -l) library R packages"
