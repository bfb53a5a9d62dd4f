#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <target>/aars, puts their classes on the class path
# (<target>/classes), links the app's resources with theirs through Debian's aapt, and writes
# R for the app, for each AAR and for the other packages whose resource class the code reads.
# Usage: build-resources.sh <target dir>
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$base/target}
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.elmetix.happinessbrush

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }

unpacked=$target/aar-unpacked
mkdir -p "$unpacked" "$target/classes" "$target/test-classes/com/android/tools"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
    [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" 'META-INF/services/*' -d "$dir" 2>/dev/null || true; }
    if [ -d "$dir/res" ]; then
      # Debian's aapt (Android 10) needs three rewrites of AAR resources.
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name=#<item type="id" name=#g' \
        -e 's#"@id/#"@+id/#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages+=("$pkg")
  fi
done

# Service files that several AARs give under one name (the Sensors Analytics modules') each list
# their own providers: join the lists, as Android's build does.
find "$unpacked" -path '*/META-INF/services/*' -type f -printf '%f\n' | sort -u | while read -r name; do
  mkdir -p "$target/classes/META-INF/services"
  awk 1 "$unpacked"/*/META-INF/services/"$name" > "$target/classes/META-INF/services/$name"
done

# SmartRefreshLayout's AARs are built against the support library: give their classes the androidx
# names (what Gradle's Jetifier does).
if [ -d "$target/classes/com/scwang" ]; then
  python3 "$base/scripts/jetify.py" "$target/classes/com/scwang"
fi

# Packages of the first commit that read the app's resources through an R of their own.
packages+=(cn.app_dialer.library cn.braretro.content cn.zalrefen.sdk qlib.core.system
  plib.core.day.withdraw.ali com.example.adsdk app.main.ringtone com.app.newcomer sdk.ads.core
  com.app.core app.ui.main app.module.ui app.main.common com.kwad.sdk com.apm.applog)

gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"

# The same R under the class names AppResources and ResourceIds, in the packages that import them.
app_r=$gen/${app_package//.//}/R.java
grep -rhoE '^import [a-z0-9_.]+\.(AppResources|ResourceIds);' "$base/src/main/java" | sort -u |
  sed -E 's/^import (.*)\.([A-Za-z]+);/\1 \2/' | while read -r pkg cls; do
    out=$gen/${pkg//.//}/$cls.java
    mkdir -p "$(dirname "$out")"
    sed -E -e "s/^package .*;/package $pkg;/" -e "s/public final class R \{/public final class $cls {/" "$app_r" > "$out"
  done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$app_package
EOF
