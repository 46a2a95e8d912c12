#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aars, puts their classes into target/classes
# (so javac, kotlinc and surefire see them), and links the app's resources with theirs through Debian's aapt:
# R (final ids) for the app and every library package, and the resource APK that Robolectric reads.
# The served SmartRefreshLayout 2.0.6 AARs are built against the old support library: their classes are
# rewritten to the AndroidX names with jarjar (scripts/jetify.rules), as Gradle's jetifier would do.
set -euo pipefail
base=$1; out=$2
mkdir -p "$out/classes" "$out/aar" "$out/generated-sources/r"
res=(); pkgs=()
for aar in "$out"/aars/*.aar; do
  d="$out/aar/$(basename "$aar" .aar)"
  if [ ! -d "$d" ]; then
    trap 'rm -rf "$d"' ERR
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    case "$(basename "$aar")" in refresh-*)
      java -cp "$(echo "$out"/jarjar/*.jar | tr ' ' :)" org.pantsbuild.jarjar.Main process \
        "$base/scripts/jetify.rules" "$d/classes.jar" "$d/jetified.jar"
      mv "$d/jetified.jar" "$d/classes.jar";;
    esac
    # unzip exits 11 when no META-INF entry matches the exclusion
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$out/classes" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]
    for j in "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d "$out/classes" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; done
    trap - ERR
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/electric.ap_"
