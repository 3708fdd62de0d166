#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath
# wrote target/aar/main.txt and target/aar/test.txt (':'-separated AAR paths, Maven resolution order).
#  1. unpacks every AAR to target/aar/x/<file-name>/
#  2. unzips classes.jar (+ libs/*.jar) of compile-scope AARs into target/classes and of
#     test-only AARs into target/test-classes (both dirs are on the right class paths)
#  3. links app res + every AAR's res with Debian's aapt against API 29 framework-res.apk:
#     target/android/resources.ap_ and R.java for the app and every library package
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
#  5. packs src/main/assets with the backend stand-in's port in static/env.properties: the given one
#     (5th argument, -Dbackend.port=N), else a free port taken now, so that builds running side by side
#     do not share one; links a copy of src/main/res whose web address names the same port
#  6. copies src/main/java to target/src-main (the build's source directory), less the files that
#     tools/not-compiling.txt lists (paths under src/main/java, one a line, '#' starts a comment)
set -euo pipefail
BASE=$1; TARGET=$2; APP_PKG=$3
EXTRA_PKGS=${4:-}   # optional ':'-list of more packages that need an R class (e.g. former library modules)
PORT=${5:-}         # optional port of the backend stand-in on 127.0.0.1
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-prep: needs Debian's aapt and framework-res: apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
fi

X=$TARGET/aar/x; GEN=$TARGET/generated-sources/r; OUT=$TARGET/android
mkdir -p "$X" "$TARGET/classes" "$TARGET/test-classes" "$OUT"
rm -rf "$GEN"; mkdir -p "$GEN"

split() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }
unpack() { # $1 = aar path -> prints dir
  local d=$X/$(basename "$1" .aar)
  if [ ! -f "$d/.done" ] || [ "$1" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"
    # aapt v1 rejects a format on a framework attr inside <declare-styleable> (aapt2 accepts it):
    # <attr format="float" name="android:alpha"/> -> <attr name="android:alpha"/>
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' \
        -e 's/<attr (name="android:[^"]*") format="[^"]*"/<attr \1/g' {} +
    fi
    touch "$d/.done"
  fi
  echo "$d"
}
put_classes() { # $1 = unpacked dir, $2 = class output dir
  [ -f "$1/classes.jar" ] && unzip -qo "$1/classes.jar" -d "$2"
  for j in "$1"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  return 0
}

RES_ARGS=(); PKGS=(); MAIN_NAMES=" "
for aar in $(split "$TARGET/aar/main.txt"); do
  d=$(unpack "$aar"); MAIN_NAMES+="$(basename "$d") "
  put_classes "$d" "$TARGET/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # a library needs an R class when its R.txt lists anything (its classes read <pkg>.R.*)
  if [ -s "$d/R.txt" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
done
for aar in $(split "$TARGET/aar/test.txt"); do
  d=$(unpack "$aar")
  case "$MAIN_NAMES" in *" $(basename "$d") "*) ;; *) put_classes "$d" "$TARGET/test-classes";; esac
done

SRC=$TARGET/src-main
rm -rf "$SRC"; cp -al "$BASE/src/main/java" "$SRC" 2>/dev/null || cp -a "$BASE/src/main/java" "$SRC"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/tools/not-compiling.txt" | grep -v '^$' | while read -r f; do rm -f "$SRC/$f"; done

if [ -n "$EXTRA_PKGS" ]; then IFS=: read -r -a more <<< "$EXTRA_PKGS"; PKGS+=("${more[@]}"); fi
# de-duplicate (a library package may also be listed as extra)
mapfile -t PKGS < <(printf '%s\n' "${PKGS[@]}" | awk 'NF && !seen[$0]++')
# a checked-in R.java for a package aapt generates would be a duplicate class with stale ids
for pkg in "$APP_PKG" "${PKGS[@]}"; do
  f=$SRC/${pkg//.//}/R.java
  if [ -f "$f" ]; then echo "android-prep: $f duplicates the R class aapt generates: list it in tools/not-compiling.txt" >&2; exit 1; fi
done

ASSETS=$OUT/assets; rm -rf "$ASSETS"; cp -a "$BASE/src/main/assets" "$ASSETS"
[ -n "$PORT" ] || PORT=$(python3 -c 'import socket; s = socket.socket(); s.bind(("127.0.0.1", 0)); print(s.getsockname()[1])')
sed -i -E "s#(//127\.0\.0\.1):[0-9]+#\1:$PORT#g" "$ASSETS/static/env.properties"
# the app's res with the same port in its web address (strings.xml mivavio_seller_web_url)
RES=$OUT/res; rm -rf "$RES"; cp -a "$BASE/src/main/res" "$RES"
sed -i -E "s#(//127\.0\.0\.1):[0-9]+#\1:$PORT#g" "$RES/values/strings.xml"
ASSET_ARGS=(-A "$ASSETS")
EXTRA_ARGS=(); [ ${#PKGS[@]} -gt 0 ] && EXTRA_ARGS=(--extra-packages "$(IFS=:; echo "${PKGS[*]}")")
# app res first: with several -S, aapt takes the first match and treats later dirs as overlays
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$RES" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK" \
  --min-sdk-version 21 --target-sdk-version 29 \
  "${EXTRA_ARGS[@]}" \
  -J "$GEN" -F "$OUT/resources.ap_"
{ set +x; } 2>/dev/null
# R2 (ButterKnife library-style ids): a copy of the app R
APPR=$GEN/${APP_PKG//.//}/R.java
sed -e 's/public final class R {/public final class R2 {/' "$APPR" > "$(dirname "$APPR")/R2.java"

CFG=$TARGET/test-classes/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$RES
android_merged_assets=$ASSETS
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-prep: backend stand-in port $PORT; ${#PKGS[@]} library R classes, $(find "$GEN" -name R.java | wc -l) R.java files"
