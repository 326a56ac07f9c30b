#!/usr/bin/env bash
# Links src/main/res with every AAR's res (Debian's aapt v1) into target/resources.ap_, generates and
# compiles the libraries' R classes, puts the AARs' classes on the class path, keeps the ids of the
# committed R.java through a public.xml, and fails on any R field that the compiled code names and
# the resources do not define (or define under another id).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AARS=$T/aar
UNPACKED=$T/aar-unpacked
GEN=$T/generated-sources/aapt
PUBLIC=$T/res-public
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_R=src/main/java/com/calsalio/gsp/R.java
PICKER_R=src/main/java/com/daldavik/tool/picker/R.java
STAMP=$T/resources.stamp

# Unpacks each AAR: its classes (and bundled jars) go to target/classes, its res dir and manifest
# package are collected for the link.
unpack() {
  packages=()
  res_dirs=()
  for aar in "$AARS"/*.aar; do
    local dir=$UNPACKED/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null
    done
    if [ -d "$dir/res" ]; then
      res_dirs+=(-S "$dir/res")
      packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
}

# Rewrites what aapt v1 can't read in these AARs.
patch_aars() {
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
}

link() {  # $1 = directory for R.txt
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -S "$PUBLIC" -S src/main/res "${res_dirs[@]}" -I "$FRAMEWORK" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$GEN" -F "$T/resources.ap_" --output-text-symbols "$1"
}

# public.xml for every committed R field whose resource the first link defined.
write_public() {
  aapt dump resources "$T/resources.ap_" | grep -o 'spec resource 0x[0-9a-f]* [^ ]*' | cut -d' ' -f4 > "$T/defined/names.txt"
  perl -e '
    my (%defined, %first, %pinned, %top, $last);
    open my $names, "<", $ARGV[0] or die;
    while (<$names>) { next unless m{:(\w+)/([^:\s]+)}; my ($t, $n) = ($1, $2); (my $field = $n) =~ s/\./_/g; $defined{"$t $field"} = $n; $first{$t} //= $n; }
    my %seen; print "<resources>\n";
    # the app R, then the picker module R (one resource table; its ids are inlined in its classes)
    for my $file (@ARGV[1..$#ARGV]) {
      open my $r, "<", $file or die; my $type;
      while (<$r>) {
        $type = $1 if /static final class (\w+)/;
        next unless /(?:public static|static public) final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/;
        my ($field, $id) = ($1, $2);
        $id = hex($id) if $id =~ /^0x/;
        $top{$type} = $id if $id > ($top{$type} // 0);
        $last = $id >> 16 if ($id >> 16) > $last;
        my $name = $defined{"$type $field"} or next;
        next if $seen{"$type $name"}++;
        $pinned{$type} = 1;
        # ids that layouts make with @+id are defined here too: aapt reads public.xml first
        print "  <item type=\"id\" name=\"$name\"/>\n" if $type eq "id";
        printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $type, $name, $id;
      }
    }
    # aapt v1 aborts ("First type is not attr!") when an unpinned type takes a slot below the pinned
    # attr type (4 in R.java): every other defined type is pinned too, after the committed ids.
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $_, $first{$_}, $top{$_} ? $top{$_} + 1 : ++$last << 16
      for grep { !$pinned{$_} } sort keys %first;
    print "</resources>\n";
  ' "$T/defined/names.txt" "$APP_R" "$PICKER_R" > "$PUBLIC/values/public.xml"
}

stamp=$( (cat "$0" src/main/AndroidManifest.xml "$APP_R" "$PICKER_R" $(find src/main/res -type f | sort); ls "$AARS") | md5sum)
if [ "$(cat "$STAMP" 2>/dev/null)" != "$stamp" ]; then
  rm -rf "$UNPACKED" "$GEN" "$PUBLIC" "$STAMP" "$T/defined"
  mkdir -p "$UNPACKED" "$GEN" "$PUBLIC/values" "$T/classes" "$T/defined"
  unpack
  patch_aars
  # pass 1 names what is defined; pass 2 keeps the committed ids of those names
  echo '<resources/>' > "$PUBLIC/values/public.xml"
  link "$T/defined"
  write_public
  link "$T"
  rm -f "$GEN/com/calsalio/gsp/R.java"
  javac -nowarn -J-Xmx2g -d "$T/classes" $(find "$GEN" -name R.java)
  echo "$stamp" > "$STAMP"
fi

# Every R field that the compiled code names must be defined, under the id that R.java gives it.
sources=$(find src/main/java -name '*.java' ! -name R.java)
perl -e '
  my (%symbols, %committed, $type);
  open my $txt, "<", shift or die;
  while (<$txt>) { $symbols{"$1.$2"} = $3 if /^int(?:\[\])? (\w+) (\w+) (.*)$/; }
  for my $file (splice @ARGV, 0, 2) { open my $r, "<", $file or die;
    while (<$r>) { $type = $1 if /static final class (\w+)/;
      next unless /(?:public static|static public) final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/;
      my ($field, $id) = ($1, $2); $committed{"$type.$field"} = $id =~ /^0x/ ? hex($id) : $id; } }
  my %missing;
  for my $file (@ARGV) { open my $f, "<", $file or die;
    while (<$f>) { while (/(?<![\w.])R\.(\w+)\.(\w+)/g) {
      my $key = "$1.$2";
      if (!exists $symbols{$key}) { $missing{"R.$key"} = "$file: resource R.$key is not defined"; }
      elsif (exists $committed{$key} && hex($symbols{$key}) != $committed{$key}) {
        $missing{"R.$key"} = "$file: resource R.$key has id $symbols{$key}, not the committed $committed{$key}"; }
    } } }
  print STDERR "error: $_\n" for map { $missing{$_} } sort keys %missing;
  exit(%missing ? 1 : 0);
' "$T/R.txt" "$APP_R" "$PICKER_R" $sources
