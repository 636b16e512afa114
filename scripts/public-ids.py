#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: each resource that res defines gets the id that the
first commit's R.java / R$*.java give it; entries already in public.xml for resources that res
still defines are kept (the literal ids the code writes, named by hand). Also declares in
values/ids.xml each @+id that a layout makes and an id entry pins (aapt needs it declared).
Run from the project's root after adding resources: python3 scripts/public-ids.py"""
import glob, os, re

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
res = os.path.join(root, 'src/main/res')
rdir = os.path.join(root, 'src/main/java/com/valsaria/vocoder')
SKIP = {'attr', 'anim', 'styleable'}  # aapt keeps attr at type 0x01, so their literal ids can't be kept

ids = {}
def field(t, text):
    for n, v in re.findall(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', text):
        ids[(t, n)] = int(v, 0)
whole = open(os.path.join(rdir, 'R.java'), encoding='utf-8').read()
for t, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', whole, re.S):
    field(t, body)
for f in glob.glob(os.path.join(rdir, 'R$*.java')):
    field(re.search(r'R\$(\w+)\.java', f).group(1), open(f, encoding='utf-8').read())

defined, made_ids = set(), set()
for d in os.listdir(res):
    t = d.split('-')[0]
    for f in glob.glob(os.path.join(res, d, '*')):
        if t == 'values':
            if f.endswith('public.xml'):
                continue
            x = open(f, encoding='utf-8').read()
            for tag, n in re.findall(r'<(string|color|dimen|style|string-array|integer-array|array|bool|integer|plurals)\s+name="([^"]+)"', x):
                defined.add(({'string-array': 'array', 'integer-array': 'array'}.get(tag, tag), n.replace('.', '_')))
            for ty, n in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', x) + [(b, a) for a, b in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', x)]:
                defined.add((ty, n))
        else:
            defined.add((t, os.path.basename(f).split('.')[0]))
            if t == 'layout':
                made_ids |= set(re.findall(r'@\+id/(\w+)', open(f, encoding='utf-8').read()))

pub = os.path.join(res, 'values/public.xml')
entries = {}
if os.path.exists(pub):
    for t, n, v in re.findall(r'<public type="(\w+)" name="(\w+)" id="(0x[0-9a-f]+)"', open(pub).read()):
        entries[(t, n)] = int(v, 16)
for k, v in ids.items():
    if k[0] not in SKIP:
        entries.setdefault(k, v)

ids_xml = os.path.join(res, 'values/ids.xml')
declared = set(n for t, n in defined if t == 'id')
need = sorted(n for t, n in entries if t == 'id' and n in made_ids and n not in declared)
if need:
    old = open(ids_xml).read().replace('</resources>', '') if os.path.exists(ids_xml) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
    open(ids_xml, 'w').write(old + ''.join(f'    <item type="id" name="{n}"/>\n' for n in need) + '</resources>\n')
    defined |= {('id', n) for n in need}

keep = sorted((v, t, n) for (t, n), v in entries.items() if (t, n) in defined)
with open(pub, 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for v, t, n in keep:
        f.write(f'    <public type="{t}" name="{n}" id="0x{v:08x}" />\n')
    f.write('</resources>\n')
print(f'public.xml: {len(keep)} entries')
