"""Writes public.xml, pinning every resource src/main/res defines to its value in R.java, and ids.xml,
declaring the ids that only layouts and menus declare (aapt v1 wants a pinned id defined in values)."""
import os, re, sys

r_java, res, out = sys.argv[1], sys.argv[2], sys.argv[3]
ids, cls = {}, None
for line in open(r_java):
    m = re.search(r'public static final class (\w+)', line)
    if m:
        cls = m.group(1)
    m = re.search(r'public static final int (\w+)=(0x[0-9a-fA-F]+);', line)
    if m and cls != 'styleable':
        ids[(cls, m.group(1))] = m.group(2)

defined, layout_ids = set(), set()
value_tags = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'integer': 'integer',
              'string-array': 'array', 'integer-array': 'array', 'array': 'array', 'attr': 'attr', 'bool': 'bool'}
for d in os.listdir(res):
    kind = d.split('-')[0]
    for f in os.listdir(os.path.join(res, d)):
        text = open(os.path.join(res, d, f), encoding='utf-8', errors='ignore').read() if f.endswith('.xml') else ''
        if kind == 'values':
            for tag, name in re.findall(r'<([\w-]+)\s+name="([^"]+)"', text):
                if tag in value_tags and not name.startswith('android:'):
                    defined.add((value_tags[tag], name))
            for name in re.findall(r'<item\s+type="id"\s+name="([^"]+)"', text):
                defined.add(('id', name))
        else:
            defined.add((kind, f.split('.')[0]))
        for name in re.findall(r'"@\+id/(\w+)"', text):
            defined.add(('id', name))
            layout_ids.add(name)

head = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
with open(out + '/public.xml', 'w') as f:
    f.write(head)
    for (t, n) in sorted(defined):
        if (t, n.replace('.', '_')) in ids:
            f.write('    <public type="%s" name="%s" id="%s"/>\n' % (t, n, ids[(t, n.replace('.', '_'))]))
    f.write('</resources>\n')
with open(out + '/ids.xml', 'w') as f:
    f.write(head + ''.join('    <item type="id" name="%s"/>\n' % n for n in sorted(layout_ids)) + '</resources>\n')
