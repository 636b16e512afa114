#!/usr/bin/env bash
# Runs at Maven's initialize phase: lays out the sources that compile, unpacks the AARs that
# copy-dependencies left in target/aars, packs the resources with Debian's aapt and writes R for
# the app and each library package, and tells Robolectric where the resource package is.
# Usage: android-prepare.sh <target dir> <first-commit sources still left out, one a line>
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$1
excluded=$2
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.valsaria.vocoder

# 1. The compiled sources: src/main/java less the files still left out.
rm -rf "$target/included-src"
mkdir -p "$target/included-src"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') |
  grep -vxF -f <(printf '%s\n' "$excluded" | sed 's/^[[:space:]]*//;s/[[:space:]]*$//' | grep -v '^$') |
  while read -r f; do
    mkdir -p "$target/included-src/$(dirname "$f")"
    cp "$base/src/main/java/$f" "$target/included-src/$f"
  done

# 2. The AARs: classes into the class folders, res into one folder each.
unpack() { # aar dir, class folder
  local aar name
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    rm -rf "$target/aar/$name"
    mkdir -p "$target/aar/$name"
    unzip -q -o "$aar" -d "$target/aar/$name"
    mkdir -p "$2"
    # Classes, and the Kotlin module files (kotlinc needs them to see top-level functions).
    for jar in "$target/aar/$name/classes.jar" "$target/aar/$name"/libs/*.jar; do
      [ -e "$jar" ] || continue
      unzip -q -o "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
      unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true
    done
    true
  done
}
unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes"

res_args=()
packages=()
for dir in "$target"/aar/*/; do
  name=$(basename "$dir")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 rejects three forms that newer AARs use.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' {} +
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
      's{(<declare-styleable.*?</declare-styleable>)}{ my $s=$1; $s =~ s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; $s =~ s/<attr\s+format="[^"]*"\s+(name="android:)/<attr $1/g; $s }gse' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's|"@id/|"@+id/|g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$app_package" ] && packages+=("$pkg")
  fi
done

# 3. aapt: the resource package and the app's R.
gen="$target/generated-sources/r"
rm -rf "$gen"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -J "$gen" -F "$target/resources.ap_"
app_r="$gen/${app_package//.//}/R.java"
sed -i 's/public static final class/public static class/' "$app_r"
nested=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$app_r")

# 4. One R per library package whose nested classes extend the app's.
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  dir="$gen/${pkg//.//}"
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for n in $nested; do echo "  public static final class $n extends $app_package.R.$n {}"; done
    echo "}"
  } > "$dir/R.java"
done

# 5. Robolectric's resource configuration.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
PROPS
