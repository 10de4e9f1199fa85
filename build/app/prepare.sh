#!/usr/bin/env bash
# Lays out what the compilers see in target/src: the sources of src/main/java less those on
# build/excluded.txt, the stand-ins of stubs/java, and the R classes that aapt generates from
# src/main/res and the AARs' res/ (it also writes the resource package target/app.ap_).
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$app/../.." && pwd)
aars=$app/../aars/target/unpacked
out=$app/target/src
rm -rf "$out" "$app/target/classes"; mkdir -p "$out"
excluded=$(mktemp)
sed -e 's/[[:space:]]*#.*//' -e '/^$/d' "$root/build/excluded.txt" | sort -u > "$excluded"
(cd "$root/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort \
  | comm -23 - "$excluded" | tar -cf - -T -) | tar -xf - -C "$out"
rm -f "$excluded"
[ -d "$root/stubs/java" ] && cp -r "$root/stubs/java/." "$out/"

res=(); pkgs=()
for d in "$aars"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "${d}res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -J "$out" -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$app/target/app.ap_"
