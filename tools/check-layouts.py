#!/usr/bin/env python3
"""Checks src/main/res/layout against the binding classes in cn/ixdelor/databinding.
For each *BindingImpl with a layout: root tag layout/<name>_0 and class of slot 0; every view the Impl
binds (setTag(null)) tagged binding_N with the class it casts to; every sViewsWithIds id present with
the class the Binding constructor takes; ids only for Binding fields, every bound Binding field
with its id; no other binding_N tags. For each ViewBinding: every id it
looks up, with the class it expects. Usage: tools/check-layouts.py [project dir]; exits 1 on a mismatch."""
import glob, os, re, sys
import xml.etree.ElementTree as ET

ROOT = sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(__file__), '..')
DB = os.path.join(ROOT, 'src/main/java/cn/ixdelor/databinding')
LAYOUT = os.path.join(ROOT, 'src/main/res/layout')
A = '{http://schemas.android.com/apk/res/android}'
errors = []


def fq(cls, src):
    if '.' in cls:
        return cls
    m = re.search(r'^import\s+([\w.]+\.%s);' % cls, src, re.M)
    return m.group(1) if m else ('android.view.' if cls in ('View', 'ViewStub') else 'android.widget.') + cls


def camel(i):
    p = i.split('_')
    return p[0] + ''.join(x[:1].upper() + x[1:] for x in p[1:])


def xml_class(el):
    t = el.tag
    return t if '.' in t else ('android.view.' if t in ('View', 'ViewStub') else 'android.widget.') + t


def load(layout):
    path = os.path.join(LAYOUT, layout + '.xml')
    return ET.parse(path).getroot() if os.path.exists(path) else None


def check_impl(impl_path):
    name = os.path.basename(impl_path)[:-len('BindingImpl.java')]
    impl = open(impl_path).read()
    bpath = os.path.join(DB, name + 'Binding.java')
    if not os.path.exists(bpath):
        return 0
    b = open(bpath).read()
    src = b + impl
    layout = re.search(r'R\.layout\.(\w+)', b).group(1)
    root = load(layout)
    if root is None:
        return 0
    where = layout + '.xml'
    ids = {int(s): i for i, s in re.findall(r'sViewsWithIds\.put\([\w.]*R\.id\.(\w+),\s*(\d+)\)', impl)}
    sup = re.search(r'super\(bindingComponent, root, \d+(.*?)\);', impl, re.S).group(1)
    args = re.findall(r',\s*(?:null|\(([\w.]+)\)\s*bindings\[(\d+)\])', sup)
    cons = re.search(r'protected %sBinding\(Object _bindingComponent, View _root,\s*int _localFieldCount(.*?)\)\s*\{' % name, b, re.S).group(1)
    params = re.findall(r',\s*([\w.<>]+)\s+(\w+)', re.sub(r'@\w+\s*', '', cons))
    if len(params) != len(args):
        errors.append('%s: %sBinding takes %d views, the Impl passes %d' % (where, name, len(params), len(args)))
    slots = {}  # slot -> [class, field]
    fields = set()  # (Binding field, slot): the field is named after the view's id
    for (ptype, pname), (cls, s) in zip(params, args):
        if s:
            slots[int(s)] = [fq(cls, src), pname]
            fields.add((pname, int(s)))
    for f, cls, s in re.findall(r'this\.(\w+) = \(([\w.]+)\) bindings\[(\d+)\];', impl):
        slots[int(s)] = [fq(cls, src), f]
    bound = set(re.findall(r'(?:this\.)?(\w+)\.setTag\(null\)', impl))
    views = list(root.iter())
    tagged = {}
    for v in views[1:]:
        t = v.get(A + 'tag') or ''
        if t.startswith('binding_'):
            tagged[int(t[8:])] = v
    if root.get(A + 'tag') != 'layout/%s_0' % layout:
        errors.append('%s: root tag is %r' % (where, root.get(A + 'tag')))
    if 0 in slots and xml_class(root) != slots[0][0]:
        errors.append('%s: root is %s, Impl casts slot 0 to %s' % (where, xml_class(root), slots[0][0]))
    for s, (cls, field) in sorted(slots.items()):
        if s == 0:
            continue
        if field in bound and s not in ids:
            v = tagged.pop(s, None)
            if v is None:
                errors.append('%s: no view tagged binding_%d (%s %s)' % (where, s, cls, field))
            elif xml_class(v) != cls:
                errors.append('%s: binding_%d is %s, Impl casts to %s' % (where, s, xml_class(v), cls))
            elif (field, s) in fields and camel(re.sub(r'^@\+?id/', '', v.get(A + 'id', ''))) != field:
                errors.append('%s: binding_%d has no id for the Binding field %s' % (where, s, field))
    for s, i in sorted(ids.items()):
        found = [v for v in views if v.get(A + 'id') in ('@+id/' + i, '@id/' + i)]
        want = slots.get(s, ['?'])[0]
        if not found:
            errors.append('%s: no view with id %s (slot %d)' % (where, i, s))
        elif xml_class(found[0]) != want:
            errors.append('%s: id %s is %s, Binding takes %s' % (where, i, xml_class(found[0]), want))
        elif found[0].get(A + 'tag', '').startswith('binding_'):
            errors.append('%s: id %s (slot %d) carries a binding tag' % (where, i, s))
    for s in tagged:
        errors.append('%s: binding_%d is not bound by %sBindingImpl' % (where, s, name))
    public = set(re.findall(r'public final [\w.<>]+ (\w+);', b))
    for v in views:
        i = re.sub(r'^@\+?id/', '', v.get(A + 'id', ''))
        if i and camel(i) not in public and i not in ids.values():
            errors.append('%s: id %s names no field of %sBinding' % (where, i, name))
    return 1


def check_view_binding(path):
    src = open(path).read()
    layout = re.search(r'R\.layout\.(\w+)', src).group(1)
    root = load(layout)
    if root is None:
        return 0
    for i, cls in re.findall(r'id = R\.id\.(\w+);\s*(\w+) \w+ = rootView\.findViewById', src):
        found = [v for v in root.iter() if v.get(A + 'id') in ('@+id/' + i, '@id/' + i)]
        if not found:
            errors.append('%s.xml: no view with id %s' % (layout, i))
        elif xml_class(found[0]) != fq(cls, src):
            errors.append('%s.xml: id %s is %s, binding takes %s' % (layout, i, xml_class(found[0]), fq(cls, src)))
    m = re.search(r'private final (\w+) rootView;', src)
    if m and m.group(1) != 'View' and xml_class(root) != fq(m.group(1), src):
        errors.append('%s.xml: root is %s, binding takes %s' % (layout, xml_class(root), fq(m.group(1), src)))
    return 1


n = sum(check_impl(p) for p in sorted(glob.glob(os.path.join(DB, '*BindingImpl.java'))))
vb = [p for p in sorted(glob.glob(os.path.join(DB, '*Binding.java'))) if 'implements ViewBinding' in open(p).read()]
m = sum(check_view_binding(p) for p in vb)
print('\n'.join(errors))
print('checked %d data-binding layouts, %d view-binding layouts: %d problems' % (n, m, len(errors)))
sys.exit(1 if errors else 0)
