#!/usr/bin/env bash
# Weaves net.kd.libraryaop.aspect.AopAspect into the compiled classes whose sources carry one of its
# annotations (@AopAround, @AopBefore, ...). Args: target-dir ajc-classpath compile-classpath
set -euo pipefail
TARGET=$1 TOOLS=$2 CP=$3
SRC="$TARGET/staged-src" OUT="$TARGET/classes" IN="$TARGET/weave-in"
[ -f "$OUT/net/kd/libraryaop/aspect/AopAspect.class" ] || exit 0
rm -rf "$IN"; mkdir -p "$IN"
copy() { (cd "$OUT" && find . -path "./$1.class" -o -path "./$1\$*.class") | while read -r c; do mkdir -p "$IN/$(dirname "$c")"; cp "$OUT/$c" "$IN/$c"; done; }
copy net/kd/libraryaop/aspect/AopAspect
for f in $(grep -rlE '@Aop(Around|Before|After|AfterReturn|AfterThrowing)\b' "$SRC" --include=*.java --include=*.kt || true); do
  rel=${f#"$SRC"/}; copy "${rel%.*}"
done
java -cp "$TOOLS" org.aspectj.tools.ajc.Main -inpath "$IN" -classpath "$CP" -d "$OUT" -17 -Xlint:ignore -showWeaveInfo | grep -v '^$' || true
test ${PIPESTATUS[0]} -eq 0
