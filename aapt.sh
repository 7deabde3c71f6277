#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar and puts its classes on the class path, then
# links the app's and the AARs' resources with aapt into R (for the app and every AAR's package) and
# target/resources.ap_, which Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
top=$PWD
mkdir -p target/classes target/generated-sources/r target/test-classes/com/android/tools
res=()
pkgs=()
for aar in target/aar/*.aar; do
  d=${aar%.aar}
  mkdir -p "$d"
  (cd "$d" && jar xf "$top/$aar")
  [ -f "$d/classes.jar" ] && (cd target/classes && jar xf "$top/$d/classes.jar")
  if [ -d "$d/res" ]; then
    # This aapt takes no <id name="x"/> in values.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F target/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.norroro.pint\n' \
  "$top/target/resources.ap_" "$top/src/main/AndroidManifest.xml" \
  > target/test-classes/com/android/tools/test_config.properties
