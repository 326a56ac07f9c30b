#!/usr/bin/env bash
# Links src/main/res with every AAR's res (Debian's aapt v1) into target/resources.ap_, generates the
# libraries' R classes, puts the AARs' classes on the class path, keeps the committed R ids through
# a public.xml, and fails on any R field the compiled code names that the resources do not define.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AARS=$T/aar
UNPACKED=$T/aar-unpacked
GEN=$T/generated-sources/aapt
PUBLIC=$T/res-public
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_R=src/main/java/com/calsalio/gsp/R.java

STAMP=$T/resources.stamp
stamp=$( (cat "$0" src/main/AndroidManifest.xml "$APP_R" $(find src/main/res -type f | sort); ls "$AARS") | md5sum)
if [ "$(cat "$STAMP" 2>/dev/null)" != "$stamp" ]; then
rm -rf "$UNPACKED" "$GEN" "$PUBLIC" "$STAMP"
mkdir -p "$UNPACKED" "$GEN" "$PUBLIC/values" "$T/classes"

# Unpack each AAR; its classes (and bundled jars) go to target/classes.
packages=()
res_dirs=()
for aar in "$AARS"/*.aar; do
  dir=$UNPACKED/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null
  done
  if [ -d "$dir/res" ]; then
    res_dirs+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

# What aapt v1 can't read in these AARs.
find "$UNPACKED" -path '*/res/values*/*.xml' -exec perl -0pi -e '
  s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{<attr format="[^"]*" name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
  s{<attr name="(android:[^"]+)" format="[^"]*"\s*/>}{<attr name="$1"/>}g;
  s{(<declare-styleable\b.*?</declare-styleable>)}{my $b = $1; my %seen;
    $b =~ s{\s*<attr name="([^"]+)"\s*/>}{$seen{$1}++ ? "" : $&}ge; $b}gse;
  s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
' {} +
find "$UNPACKED" -path '*/res/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +

link() {  # $1 = directory for R.txt
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -S "$PUBLIC" -S src/main/res "${res_dirs[@]}" -I "$FRAMEWORK" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$GEN" -F "$T/resources.ap_" --output-text-symbols "$1"
}

# Pass 1 names what is defined; pass 2 pins the committed ids of those names.
echo '<resources/>' > "$PUBLIC/values/public.xml"
mkdir -p "$T/symbols-all"
link "$T/symbols-all"
aapt dump resources "$T/resources.ap_" | grep -o 'spec resource 0x[0-9a-f]* [^ ]*' | cut -d' ' -f4 > "$T/symbols-all/names.txt"
perl -e '
  my (%defined, %first, %pinned, %top, $last);
  open my $names, "<", $ARGV[0] or die;
  while (<$names>) { next unless m{:(\w+)/([^:\s]+)}; my ($t, $n) = ($1, $2); (my $field = $n) =~ s/\./_/g; $defined{"$t $field"} = $n; $first{$t} //= $n; }
  open my $r, "<", $ARGV[1] or die; my $type; print "<resources>\n";
  while (<$r>) {
    $type = $1 if /static final class (\w+)/;
    next unless /public static final int (\w+) = (\d+);/;
    $top{$type} = $2 if $2 > ($top{$type} // 0);
    $last = $2 >> 16 if ($2 >> 16) > $last;
    my $name = $defined{"$type $1"} or next;
    $pinned{$type} = 1;
    # ids that layouts make with @+id are defined here too: aapt reads public.xml first
    print "  <item type=\"id\" name=\"$name\"/>\n" if $type eq "id";
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $type, $name, $2;
  }
  # aapt v1 aborts ("First type is not attr!") when an unpinned type takes a slot below the
  # pinned attr type: every other defined type is pinned too, after the committed ids.
  printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $_, $first{$_}, $top{$_} ? $top{$_} + 1 : ++$last << 16
    for grep { !$pinned{$_} } sort keys %first;
  print "</resources>\n";
' "$T/symbols-all/names.txt" "$APP_R" > "$PUBLIC/values/public.xml"
link "$T"
rm -f "$GEN/com/calsalio/gsp/R.java"
javac -nowarn -J-Xmx2g -d "$T/classes" $(find "$GEN" -name R.java)
echo "$stamp" > "$STAMP"
fi

# Every R field that the compiled code names must be defined, with the committed id.
excluded=$(grep -o '<exclude>[^<]*</exclude>' pom.xml | sed 's/<[^>]*>//g' | sed 's|^|src/main/java/|' || true)
sources=$(find src/main/java -name '*.java' ! -name R.java | grep -vxF -f <(echo "$excluded"; echo none) || true)
perl -e '
  my %symbols; open my $txt, "<", shift or die;
  while (<$txt>) { $symbols{"$1.$2"} = 1 if /^int(?:\[\])? (\w+) (\w+) /; }
  my %missing;
  for my $file (@ARGV) { open my $f, "<", $file or die;
    while (<$f>) { while (/(?<![\w.])R\.(\w+)\.(\w+)/g) { $missing{"R.$1.$2"} = $file unless exists $symbols{"$1.$2"}; } } }
  for (sort keys %missing) { print STDERR "error: $missing{$_}: resource $_ is not defined\n"; }
  exit(%missing ? 1 : 0);
' "$T/R.txt" $sources
