#!/bin/bash
# Links resources of the app + all unpacked AARs with Debian's aapt (v1), generates R.java for the
# app package and every library package, writes Robolectric's test_config.properties, and extracts
# the AARs' classes.jar (+ libs/*.jar) into target/classes so that javac/kotlinc/surefire see them.
# usage: aapt.sh <basedir> <targetdir> <app package>
set -euo pipefail
BASE=$1; TARGET=$2; PKG=$3
AARS=$TARGET/aars
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$TARGET/generated-sources/aapt
CLASSES=$TARGET/classes
TESTCFG=$TARGET/generated-test-resources/robolectric/com/android/tools
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
rm -rf "$GEN"; mkdir -p "$GEN" "$CLASSES" "$TESTCFG" "$AARS"

# unzip each AAR copied by maven-dependency-plugin:copy-dependencies into target/aars/<file name>/
for f in "$TARGET"/aar-files/*.aar; do
  d="$AARS/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    # aapt v1 rejects a format on a framework attr inside declare-styleable ("Attribute android:alpha has
    # already been defined", constraintlayout 2.x); aapt2 accepts it. Drop the format on android: attrs.
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
  fi
done

res_args=(-S "$BASE/src/main/res")
pkgs=()
# library order: as listed in target/aars (alphabetical); app resources win over all of them
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
  fi
  # classes: extract when target/classes has no marker for this AAR (or the AAR is newer)
  mk="$CLASSES/META-INF/aar-extracted/$(basename "$d")"
  if [ ! -f "$mk" ] || [ "$d/classes.jar" -nt "$mk" ]; then
    (cd "$CLASSES" && for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j"; done; true)
    mkdir -p "$(dirname "$mk")"; touch "$mk"
  fi
done
# test-only AARs (e.g. androidx.test:monitor brought by Robolectric): classes into target/test-classes
mkdir -p "$TARGET/test-classes"
for f in "$TARGET"/aar-files-test/*.aar; do
  [ -f "$f" ] || continue
  [ -f "$TARGET/aar-files/$(basename "$f")" ] && continue
  t=$(mktemp -d); unzip -qo "$f" classes.jar -d "$t" && (cd "$TARGET/test-classes" && unzip -qo "$t/classes.jar"); rm -rf "$t"
done
# aapt v1 rejects forward references like android:labelFor="@id/x" when x is declared later in the
# same layout (stripe 16.x); aapt2 accepts them. Declare every id named in the AARs' R.txt up front.
IDS=$TARGET/aapt-ids
mkdir -p "$IDS/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  cat "$AARS"/*/R.txt 2>/dev/null | awk '$1=="int" && $2=="id" {print $3}' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/values/aar_ids.xml"
res_args+=(-S "$IDS")
# assets: the libraries' (e.g. threetenabp's time-zone data) under the app's own; aapt v1 takes one -A
ASSETS=$TARGET/merged-assets
rm -rf "$ASSETS"; mkdir -p "$ASSETS"
for d in "$AARS"/*/assets "$BASE/src/main/assets"; do
  if [ -d "$d" ]; then cp -r "$d"/. "$ASSETS"/; fi
done
assets_args=(-A "$ASSETS")
# the identity-check SDK in src/main/java has its own R too (com.velvefen.passbase_sdk.R)
pkgs+=(com.velvefen.passbase_sdk)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" \
  --custom-package "$PKG" \
  --extra-packages "$extra" \
  "${assets_args[@]}" \
  ${AAPT_EXTRA_FLAGS:-} \
  -J "$GEN" \
  -F "$TARGET/resources.ap_"

cat > "$TESTCFG/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$PKG
PROPS
echo "aapt: linked $(( ${#res_args[@]} / 2 )) res dirs, R for $PKG + ${#pkgs[@]} library packages"
