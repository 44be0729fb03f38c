#!/bin/bash
# Unpacks the aar dependencies and compiles the app's resources with aapt (see BUILD-NOTES).
# Arguments: target directory, the app's package, framework-res.apk.
set -euo pipefail
target="$1"; pkg="$2"; framework="$3"
base="$(cd "$(dirname "$0")/.." && pwd)"
unpacked="$target/aars/unpacked"
rm -rf "$unpacked" "$target/test-aar-classes" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/classes" "$target/test-aar-classes" "$target/generated-sources/r" \
         "$target/generated-test-resources/com/android/tools"

# our own packages that read R (ViewIds reads app.photoeditor.res.R, CategoryAdapter the ad SDK's R)
packages="app.photoeditor.res:com.bytedance.sdk.openadsdk"
res_args=()
for aar in "$target"/aars/test/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$unpacked/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$target/aars/runtime/$name.aar" ]; then dest="$target/classes"; else dest="$target/test-aar-classes"; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*'
  done
  [ "$dest" = "$target/classes" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 doesn't read aapt2's <id name="x"/> shorthand
    grep -rl '<id name=' "$dir/res" 2>/dev/null | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' || true
    res_args+=(-S "$dir/res")
    p="$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"//')"
    packages="$packages:$p"
  fi
done

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" -I "$framework" \
  -J "$target/generated-sources/r" --extra-packages "$packages" \
  -F "$target/resources.ap_"

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=$pkg
PROPS
