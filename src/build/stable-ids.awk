# Turns the hand-kept R.java into an aapt2 --stable-ids file: "pkg:type/name = 0x7f......" for each constant of a
# nested class. A value listed twice (an alias of an earlier name) is pinned for its first name only.
/static final class [A-Za-z_]+/ {
  match($0, /class [A-Za-z_]+/)
  type = substr($0, RSTART + 6, RLENGTH - 6)
}
/static final int [A-Za-z0-9_]+ *= *0x7f[0-9a-fA-F]+;/ {
  match($0, /int [A-Za-z0-9_]+/)
  name = substr($0, RSTART + 4, RLENGTH - 4)
  match($0, /0x7f[0-9a-fA-F]+/)
  value = tolower(substr($0, RSTART, RLENGTH))
  if (type != "" && !(value in seen)) {
    seen[value] = 1
    print pkg ":" type "/" name " = " value
  }
}
