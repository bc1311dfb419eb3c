#!/bin/bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, links
# src/main/res with the libraries' res through Debian's aapt into target/resources.ap_, writes the
# libraries' R classes, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/aapt" "$T/res-public"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt" "$T/res-public/values"

resdirs=() pkgs=()
for aar in "$T"/aars/all/*.aar; do
  n=$(basename "$aar" .aar); d="$T/aar/$n"
  unzip -qo "$aar" -d "$d"
  out="$T/test-classes"; [ -f "$T/aars/main/$n.aar" ] && out="$T/classes"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [ "$out" = "$T/classes" ] && [ -d "$d/res" ] || continue
  # aapt v1 fix-ups of the library res
  rm -rf "$d"/res/*-v3[1-9]*
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+)%</dimen>#<item name="\1" type="fraction">\2%</item>#g' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  for f in $(grep -rhoP '<item name="\K[^"]+(?=" type="fraction">)' "$d/res" || true); do
    grep -rl "@dimen/$f<" "$d/res" | xargs -r sed -i "s#@dimen/$f<#@fraction/$f<#g"
  done
  resdirs+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done

python3 build/public_xml.py src/main/java/com/welteno/photovault/R.java src/main/res "$T/res-public/values"

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res -S "$T/res-public" "${resdirs[@]}" \
  --extra-packages "$extra" -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
rm -f "$T/generated-sources/aapt/com/welteno/photovault/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.welteno.photovault
PROPS
