#!/bin/bash
# Prepares the Android parts that Maven cannot: unpacks the AARs (classes into the class folder,
# resources for aapt), generates R with aapt and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$T/aar" "$T/classes"
for a in "$T"/aars/*.aar; do
    d="$T/aar/$(basename "$a" .aar)"
    [ -d "$d" ] && continue
    unzip -q -o "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes"
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$d/res" -name '*.xml' -exec sed -i '/android:lStar/d' {} +
    fi
done

RES=(); PKGS=()
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  RES+=(-S "$d/res")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
CORE_R="$T/generated-sources/r/androidx/core/R.java"
if [ -f "$CORE_R" ]; then
  sed -i 's#^\(\s*\)public static \(final \)\?int ColorStateListItem_lStar\s*=\s*\([0-9]*\);#&\n\1public static \2int ColorStateListItem_android_lStar=\3;#' "$CORE_R"
fi

mkdir -p "$T/test-config/com/android/tools"
cat > "$T/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.scheduleagenda.calendar
EOF
