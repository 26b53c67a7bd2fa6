#!/bin/bash
# aapt-res.sh AARS_DIR MANIFEST APP_RES OUT_DIR "EXTRA_PKGS" [ASSETS_DIR]
#  - copies every AAR res/ into OUT_DIR/aar-res/, rewriting aapt2-only syntax (tools/fixres.pl)
#  - runs Debian's aapt (v1) against Debian's framework-res.apk: R.java for the manifest package,
#    EXTRA_PKGS and every AAR's package -> OUT_DIR/generated-sources/r ; resource APK -> OUT_DIR/resources.ap_
#  - writes OUT_DIR/generated-test-resources/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
aars=$1; manifest=$(readlink -f "$2"); appres=$(readlink -f "$3"); out=$(readlink -f "$4"); extra=${5:-}; assets=${6:-}
here=$(cd "$(dirname "$0")" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
gen=$out/generated-sources/r; apk=$out/resources.ap_; libres=$out/aar-res
rm -rf "$gen" "$libres"; mkdir -p "$gen" "$libres"
args=(-S "$appres"); pkgs=$extra
[ -n "$assets" ] && [ -d "$assets" ] && args+=(-A "$assets")
for d in "$aars"/*/; do
  n=$(basename "$d")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs${pkgs:+:}$p"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$libres/$n"
    find "$libres/$n" -name '*.xml' -print0 | xargs -0 -r perl "$here/fixres.pl"
    args+=(-S "$libres/$n")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$framework" "${args[@]}" \
  --extra-packages "$pkgs" -J "$gen" -F "$apk"
cfg=$out/generated-test-resources/com/android/tools
mkdir -p "$cfg"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$manifest" "$apk" > "$cfg/test_config.properties"
echo "aapt: $(find "$gen" -name R.java | wc -l) R.java files, $(ls "$libres" | wc -l) library res dirs"
