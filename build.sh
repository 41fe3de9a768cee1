# Puts AAR classes and R classes (from R.txt) in target/classes, then tests.
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
for a in target/dependency/*.aar; do
  d=$a.d
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  awk 'BEGIN{print "package '$p';class R{class none{"} $2!=t{t=$2;print "}public static class "t"{"}
    {$2="";$3=$3"=";print "public static "$0";"} END{print "}}"}' $d/R.txt >$d.java
done
javac -d target/classes target/dependency/*.java
mvn test
