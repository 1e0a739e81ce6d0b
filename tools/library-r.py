"""Writes each AAR's R class (package from its manifest, names from its R.txt) with the ids that aapt gave
in the app's R.txt, and moves the app's own R classes next to them."""
import os, re, shutil, sys
main_txt, main_dir, out, libs = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
values = {}
for line in open(main_txt, encoding='utf-8'):
    p = line.split(' ', 3)
    if len(p) == 4:
        values[(p[1], p[2])] = (p[0], p[3].strip())
shutil.rmtree(out, ignore_errors=True)
shutil.copytree(main_dir, out)
for lib in libs:
    txt = os.path.join(lib, 'R.txt')
    try:
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
    except (OSError, AttributeError):
        continue
    if not os.path.isfile(txt) or os.path.getsize(txt) == 0 or pkg.startswith(('android.support', 'android.arch')):
        continue
    path = os.path.join(out, *pkg.split('.'), 'R.java')
    if os.path.exists(path):
        continue
    kinds = {}
    for line in open(txt, encoding='utf-8'):
        p = line.split(' ', 3)
        if len(p) == 4 and (p[1], p[2]) in values:
            jt, v = values[(p[1], p[2])]
            kinds.setdefault(p[1], []).append('        public static %s %s = %s;\n' % (jt, p[2], v))
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for k, lines in sorted(kinds.items()):
            f.write('    public static final class %s {\n%s    }\n' % (k, ''.join(lines)))
        f.write('}\n')
