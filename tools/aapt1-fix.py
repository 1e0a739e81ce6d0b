"""Copies each AAR's res/ folder into OUT/<name>, rewritten so that Debian's aapt (aapt1, API 29) accepts it:
folders for API 30 and newer dropped, <id> and <macro> tags, android: attributes newer than API 29,
forward @id references and android: attributes declared twice in one styleable."""
import os, re, shutil, sys
out, libs = sys.argv[1], sys.argv[2:]
NEW_ATTRS = ('lStar', 'fontVariationSettings', 'ttcIndex')  # android: attributes the API 29 framework lacks

def manifest_package(lib):
    try:
        m = re.search(r'package="([^"]+)"', open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8').read())
        return m.group(1) if m else ''
    except OSError:
        return ''

def fix_xml(text, is_values):
    for a in NEW_ATTRS:
        text = re.sub(r'\s*<attr name="android:%s"\s*/>' % a, '', text)
        text = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % a, '', text)
        text = re.sub(r'\s+android:%s="[^"]*"' % a, '', text)
    if is_values:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
        def dedupe(m):
            seen = set()
            def one(a):
                if a.group(1) in seen:
                    return ''
                seen.add(a.group(1))
                return a.group(0)
            return re.sub(r'\s*<attr (?:format="[^"]*" )?name="([^"]+)"\s*/>', one, m.group(0))
        text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, text, flags=re.S)
    else:
        text = re.sub(r'"@id/', '"@+id/', text)
    return text

shutil.rmtree(out, ignore_errors=True)
for lib in libs:
    res = os.path.join(lib, 'res')
    pkg = manifest_package(lib)
    if not os.path.isdir(res) or pkg.startswith(('android.support', 'android.arch')):
        continue
    dst = os.path.join(out, os.path.basename(lib))
    for d in sorted(os.listdir(res)):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(res, d)):
            src, tgt = os.path.join(res, d, f), os.path.join(dst, d, f)
            if f.endswith('.xml'):
                t = open(src, encoding='utf-8').read()
                open(tgt, 'w', encoding='utf-8').write(fix_xml(t, d.startswith('values')))
            else:
                shutil.copyfile(src, tgt)
