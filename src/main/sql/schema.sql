-- The synonyms list that Func_GSAy matches names against, and its normalised forms.
CREATE TABLE synonyms (
	syncode integer PRIMARY KEY,
	syngenus text,
	synspecies text,
	author text,
	status text,
	synonymydetail text
);

-- normalizespecies: Root of the upper-cased species; soundexgenus, soundexspecies: Soundex codes.
CREATE TABLE taxamatch (
	syncode integer REFERENCES synonyms,
	normalizegenus text,
	normalizespecies text,
	soundexgenus text,
	soundexspecies text
);
