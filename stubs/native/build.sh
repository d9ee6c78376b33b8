#!/usr/bin/env bash
# Builds each JNI stand-in in this folder (one lib<name>.so per <name>.c) into the folder given.
# A line "// LIBS: -lx" in a .c file names what it links against.
set -e
out=$1; jhome=$2; here=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$out"
for src in "$here"/*.c; do
  [ -e "$src" ] || continue
  name=$(basename "$src" .c)
  libs=$(sed -n 's|^// LIBS: ||p' "$src")
  gcc -shared -fPIC -O2 -Wall -I"$jhome/include" -I"$jhome/include/linux" -o "$out/lib$name.so" "$src" $libs
done
