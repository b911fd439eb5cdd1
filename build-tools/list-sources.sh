#!/usr/bin/env bash
# Lays out what build-tools/sources.txt names as one source tree of links, <builddir>/listed-src, which kotlinc and javac compile.
# sources.txt: one path a line, relative to the project root; a folder takes every .java/.kt file under it; a line that
# starts with ! leaves a path out again; # starts a comment.
# usage: list-sources.sh <basedir> <builddir>
set -euo pipefail
BASE=$1; OUT=$2/listed-src; LIST=$BASE/build-tools/sources.txt
want=$(mktemp)
inc=(); exc=()
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -z "$line" ] && continue
  if [ "${line:0:1}" = "!" ]; then exc+=("${line:1}"); else inc+=("$line"); fi
done <"$LIST"
for p in "${inc[@]}"; do
  if [ -d "$BASE/$p" ]; then (cd "$BASE" && find "$p" -type f \( -name '*.java' -o -name '*.kt' \)); elif [ -f "$BASE/$p" ]; then echo "$p";
  else echo "sources.txt: no such path: $p" >&2; exit 1; fi
done | sort -u >"$want"
for p in ${exc[@]+"${exc[@]}"}; do awk -v p="$p" 'index($0, p) != 1' "$want" >"$want.1"; mv "$want.1" "$want"; done
# a path's place in the tree is its package folder below src/main/java
rm -rf "$OUT"; mkdir -p "$OUT"
while IFS= read -r f; do
  rel=${f#src/main/java/}
  mkdir -p "$OUT/$(dirname "$rel")"; ln -s "$BASE/$f" "$OUT/$rel"
done <"$want"
echo "sources: $(wc -l <"$want") files listed -> $OUT"
rm -f "$want"
