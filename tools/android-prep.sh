#!/usr/bin/env bash
# Unpacks the AARs, puts their classes on the class path, normalizes their res for aapt v1,
# and links the app's manifest and res with them into R.java files and a resource apk.
# Args: aars.txt aar-dir classes-dir manifest res-dir r-out apk-out framework-apk
set -euo pipefail
AARS_TXT=$1 AAR_DIR=$2 CLASSES=$3 MANIFEST=$4 RES=$5 R_OUT=$6 APK=$7 FRAMEWORK=$8
HERE=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$AAR_DIR" "$CLASSES" "$R_OUT"

declare -a keep=()
for aar in $(grep -oE '/[^ ]+\.aar' "$AARS_TXT" | sort -u); do
  name=$(basename "$aar" .aar)
  keep+=("$name")
  dir="$AAR_DIR/$name"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -d "$dir/res" ] && python3 "$HERE/normalize_res.py" "$dir/res"
    touch "$dir/.unpacked"
  fi
  if [ ! -f "$CLASSES/.aar-$name" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$CLASSES" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
    done
    touch "$CLASSES/.aar-$name"
  fi
done
# prune unpacked AARs that are no longer dependencies
for d in "$AAR_DIR"/*/; do
  n=$(basename "$d"); found=0
  for k in "${keep[@]}"; do [ "$k" = "$n" ] && found=1; done
  [ $found = 1 ] || rm -rf "$d"
done

[ -f "$MANIFEST" ] || { echo "android-prep: no manifest yet, skipping aapt"; exit 0; }
ress=(); pkgs=()
for k in "${keep[@]}"; do
  dir="$AAR_DIR/$k"
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
  [ -d "$dir/res" ] && ress+=(-S "$dir/res")
done
# R packages that the project's own sources import
extra=$(printf '%s\n' "${pkgs[@]}" net.kd.appcommon net.kd.appcommonkdnet net.kd.libraryad net.kd.appcomment net.kd.functionalivideo net.kd.base com.kd.base net.kd.thirdadhub net.kd.thirdopenad kd.net.thirdyilan | sort -u | paste -sd: -)
newer=$(find "$MANIFEST" "$RES" "$AAR_DIR" -newer "$APK" -print -quit 2>/dev/null || true)
extra=$(printf '%s\n' ${extra//:/ } net.kd.librarysketch kd.net.thirdyilan | sort -u | paste -sd: -)   # R of RoundSketchImageView and of the picture viewers
if [ ! -f "$APK" ] || [ -n "$newer" ]; then
  rm -rf "$R_OUT"; mkdir -p "$R_OUT"
  aapt package -f -m --no-crunch --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" -S "$RES" "${ress[@]}" -I "$FRAMEWORK" \
    -J "$R_OUT" -F "$APK" --extra-packages "$extra"
fi
