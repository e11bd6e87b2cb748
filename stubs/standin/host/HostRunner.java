/* Stand-in for the host application's part in running a transformer: written from what this project calls, not the host's own code. */
package standin.host;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.eobjects.analyzer.beans.api.Configured;
import org.eobjects.analyzer.beans.api.Convertable;
import org.eobjects.analyzer.beans.api.Converter;
import org.eobjects.analyzer.beans.api.Initialize;
import org.eobjects.analyzer.beans.api.OutputColumns;
import org.eobjects.analyzer.beans.api.OutputRowCollector;
import org.eobjects.analyzer.beans.api.Provided;
import org.eobjects.analyzer.beans.api.Transformer;
import org.eobjects.analyzer.data.InputColumn;
import org.eobjects.analyzer.data.InputRow;
import org.eobjects.analyzer.data.MockInputColumn;
import org.eobjects.datacleaner.user.UserPreferences;
import org.eobjects.datacleaner.user.UserPreferencesImpl;
import org.eobjects.metamodel.util.HasName;

/**
 * Runs a transformer over a CSV file the way the host would, and prints its output:
 * 
 * <pre>
 * java standin.host.HostRunner &lt;file.csv&gt; &lt;fully.qualified.TransformerClass&gt; [name=value ...]
 * </pre>
 * 
 * The first line of the file holds the column names; an empty field is null. Each name=value sets
 * the {@code @Configured} property of that name (the annotation's value, or the field name). The
 * output column names are printed on one line, then one line per output row, values separated by
 * " | ". The user preferences come from the file named by the system property "userPreferences".
 */
public class HostRunner {

    private static final String SEPARATOR = " | ";

    /**
     * A wrong command line: reported by its message alone.
     */
    private static class UsageException extends RuntimeException {
        private static final long serialVersionUID = 1L;

        UsageException(String message) {
            super(message);
        }
    }

    private final PrintStream _out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
    private final Map<String, InputColumn<?>> _columns = new HashMap<String, InputColumn<?>>();
    private final UserPreferences _userPreferences;

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("Usage: java standin.host.HostRunner <file.csv> <fully.qualified.TransformerClass>"
                    + " [name=value ...]");
            System.exit(2);
        }
        try {
            new HostRunner().run(args);
        } catch (UsageException e) {
            System.err.println("Error: " + e.getMessage());
            System.exit(2);
        }
    }

    private HostRunner() {
        final String preferencesFile = System.getProperty("userPreferences");
        _userPreferences = new UserPreferencesImpl(preferencesFile == null ? null : new File(preferencesFile));
    }

    private void run(String[] args) throws Exception {
        final List<String> lines = Files.readAllLines(new File(args[0]).toPath(), StandardCharsets.UTF_8);
        if (lines.isEmpty()) {
            throw new UsageException("The file " + args[0] + " has no header line");
        }
        final List<InputColumn<?>> columns = new ArrayList<InputColumn<?>>();
        for (String name : parseLine(lines.get(0))) {
            final InputColumn<?> column = new MockInputColumn<String>(name, String.class);
            columns.add(column);
            _columns.put(name, column);
        }

        final Transformer<?> transformer = createTransformer(args[1]);
        for (int i = 2; i < args.length; i++) {
            final int index = args[i].indexOf('=');
            if (index == -1) {
                throw new UsageException("Expected name=value, got: " + args[i]);
            }
            configure(transformer, args[i].substring(0, index), args[i].substring(index + 1));
        }
        for (Field field : getFields(transformer.getClass())) {
            if (field.isAnnotationPresent(Provided.class) && field.getType() == OutputRowCollector.class) {
                // Each row the transformer hands to this collector is only printed; nothing passes
                // it on to further components, as the host does with the rows it collects.
                field.set(transformer, new OutputRowCollector() {
                    @Override
                    public void putValues(Object... values) {
                        print(values);
                    }
                });
            }
        }
        for (Method method : getMethods(transformer.getClass())) {
            if (method.isAnnotationPresent(Initialize.class)) {
                method.setAccessible(true);
                method.invoke(transformer);
            }
        }

        final OutputColumns outputColumns = transformer.getOutputColumns();
        final Object[] names = new Object[outputColumns.getColumnCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = outputColumns.getColumnName(i);
        }
        print(names);

        for (int i = 1; i < lines.size(); i++) {
            final List<String> values = parseLine(lines.get(i));
            final Map<InputColumn<?>, String> rowValues = new HashMap<InputColumn<?>, String>();
            for (int j = 0; j < columns.size() && j < values.size(); j++) {
                rowValues.put(columns.get(j), values.get(j));
            }
            final Object[] output = transformer.transform(new InputRow() {
                @Override
                @SuppressWarnings("unchecked")
                public <E> E getValue(InputColumn<E> column) {
                    return (E) rowValues.get(column);
                }
            });
            if (output != null) {
                print(output);
            }
        }
    }

    private void print(Object[] values) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i != 0) {
                sb.append(SEPARATOR);
            }
            sb.append(String.valueOf(values[i]));
        }
        _out.println(sb);
    }

    private static Transformer<?> createTransformer(String className) throws Exception {
        final Class<?> cls;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new UsageException("No such class: " + className);
        }
        if (!Transformer.class.isAssignableFrom(cls)) {
            throw new UsageException("Not a transformer: " + className);
        }
        return (Transformer<?>) cls.getDeclaredConstructor().newInstance();
    }

    private void configure(Transformer<?> transformer, String name, String value) throws Exception {
        final List<String> known = new ArrayList<String>();
        for (Field field : getFields(transformer.getClass())) {
            final Configured configured = field.getAnnotation(Configured.class);
            if (configured == null) {
                continue;
            }
            if (name.equals(configured.value()) || name.equals(field.getName())) {
                field.set(transformer, convert(field, value));
                return;
            }
            known.add(configured.value().isEmpty() ? field.getName() : configured.value());
        }
        throw new UsageException("Unknown property '" + name + "' of " + transformer.getClass().getName()
                + ", known properties: " + known);
    }

    private Object convert(Field field, String value) throws Exception {
        final Class<?> type = field.getType();
        final Convertable convertable = field.getAnnotation(Convertable.class);
        if (convertable != null) {
            return createConverter(convertable.value()).fromString(type, value);
        }
        if (type.isArray()) {
            final String[] tokens = value.split(",");
            final Object array = Array.newInstance(type.getComponentType(), tokens.length);
            for (int i = 0; i < tokens.length; i++) {
                Array.set(array, i, convertSingle(field, type.getComponentType(), tokens[i]));
            }
            return array;
        }
        return convertSingle(field, type, value);
    }

    private Object convertSingle(Field field, Class<?> type, String value) {
        if (type == InputColumn.class) {
            final InputColumn<?> column = _columns.get(value);
            if (column == null) {
                throw new UsageException("No column '" + value + "' in the CSV file for property '"
                        + field.getName() + "', columns: " + _columns.keySet());
            }
            return column;
        }
        if (type.isEnum()) {
            final List<String> names = new ArrayList<String>();
            for (Object constant : type.getEnumConstants()) {
                final String constantName = ((Enum<?>) constant).name();
                if (value.equals(constantName)
                        || (constant instanceof HasName && value.equals(((HasName) constant).getName()))) {
                    return constant;
                }
                names.add(constantName);
            }
            throw new UsageException("No value '" + value + "' of " + type.getSimpleName()
                    + " for property '" + field.getName() + "', values: " + names);
        }
        if (type == boolean.class || type == Boolean.class) {
            if (!value.equals("true") && !value.equals("false")) {
                throw new UsageException("Expected true or false for property '" + field.getName()
                        + "', got: " + value);
            }
            return Boolean.valueOf(value);
        }
        if (type == String.class) {
            return value;
        }
        // Only input columns, enums, booleans and strings, or arrays of them, can be set from text
        // here; the host also sets other property types, such as numbers, from their text form.
        throw new UsageException("Cannot set property '" + field.getName() + "' of type "
                + type.getName() + " from text");
    }

    /**
     * Creates a converter as the host does: no-arg constructor, then its injected fields.
     */
    private Converter<?> createConverter(Class<?> converterClass) throws Exception {
        final Converter<?> converter = (Converter<?>) converterClass.getDeclaredConstructor().newInstance();
        for (Field field : getFields(converterClass)) {
            if (!field.isAnnotationPresent(Inject.class)) {
                continue;
            }
            if (field.getType() == UserPreferences.class) {
                field.set(converter, _userPreferences);
            } else if (field.getType() == Converter.class) {
                field.set(converter, new Converter<Object>() {
                    @Override
                    public Object fromString(Class<?> type, String serializedForm) {
                        if (type != byte[].class) {
                            throw new UnsupportedOperationException("Cannot convert to " + type.getName());
                        }
                        return Base64.getDecoder().decode(serializedForm);
                    }

                    @Override
                    public boolean isConvertable(Class<?> type) {
                        return type == byte[].class;
                    }

                    @Override
                    public String toString(Object instance) {
                        return Base64.getEncoder().encodeToString((byte[]) instance);
                    }
                });
            }
        }
        return converter;
    }

    private static List<Field> getFields(Class<?> cls) {
        final List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static List<Method> getMethods(Class<?> cls) {
        final List<Method> methods = new ArrayList<Method>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            methods.addAll(0, List.of(c.getDeclaredMethods()));
        }
        return methods;
    }

    /**
     * Splits one CSV line at commas; double quotes enclose a field, and two of them inside stand for
     * one. An empty field is null.
     */
    private static List<String> parseLine(String line) {
        final List<String> fields = new ArrayList<String>();
        final StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            final char c = line.charAt(i);
            if (quoted) {
                if (c == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"') {
                    field.append('"');
                    i++;
                } else if (c == '"') {
                    quoted = false;
                } else {
                    field.append(c);
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == ',') {
                fields.add(field.length() == 0 ? null : field.toString());
                field.setLength(0);
            } else {
                field.append(c);
            }
        }
        fields.add(field.length() == 0 ? null : field.toString());
        return fields;
    }
}
