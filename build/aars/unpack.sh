#!/usr/bin/env bash
# Unpacks each fetched AAR into target/unpacked/ARTIFACT. Debian's aapt rejects <id name=".."/>
# in values files, so those are rewritten to <item type="id" name=".."/>.
set -euo pipefail
cd "$(dirname "$0")/target"
for aar in aars/*.aar; do
  name=$(basename "$aar" .aar)
  out=unpacked/$name
  [ "$out/.done" -nt "$aar" ] && continue
  rm -rf "$out"; mkdir -p "$out"
  unzip -q -o "$aar" -d "$out"
  [ -f "$out/classes.jar" ] || (cd "$out" && mkdir -p empty && jar cf classes.jar -C empty . && rmdir empty)
  if [ -d "$out/res" ]; then
    find "$out/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  touch "$out/.done"
done
